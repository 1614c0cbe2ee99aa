/*
 * Persists the photo refresh rate in SharedPreferences under one string key, turning each
 * RefreshRate constant into a fixed token on write and back into the constant on read. A key that
 * was never written reads as None.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.photo.domain.RefreshRate;
import photo.RefreshRateStore;

public final class PhotoRefreshRateStore implements RefreshRateStore {
	public final SharedPreferences prefs;

	public PhotoRefreshRateStore(SharedPreferences pref) {
		Intrinsics.checkNotNullParameter(pref, "pref");
		this.prefs = pref;
	}

	@Override
	public final RefreshRate getRefreshRate() {
		RefreshRate refreshRate;
		// The null default marks a key that was never written, which falls through to None below.
		String string = this.prefs.getString("Arashi03PhotoRefreshRateStore_key", null);
		if (string != null) {
			switch (string) {
				case "none":
					refreshRate = RefreshRate.None;
					break;
				case "hour1":
					refreshRate = RefreshRate.Hour1;
					break;
				case "day1":
					refreshRate = RefreshRate.Day1;
					break;
				case "min30":
					refreshRate = RefreshRate.Min30;
					break;
				default:
					// Only the four tokens written by setRefreshRate are expected here; any other
					// stored string throws rather than defaulting.
					throw new RuntimeException("not reach here");
			}
			if (refreshRate == null) {
				return RefreshRate.None;
			}
			return refreshRate;
		} else {
			return RefreshRate.None;
		}
	}

	@Override
	public final Unit setRefreshRate(RefreshRate rate) {
		SharedPreferences.Editor editor = this.prefs.edit();
		String string;
		switch (rate) {
			case Day1:
				string = "day1";
				break;
			case Hour1:
				string = "hour1";
				break;
			case Min30:
				string = "min30";
				break;
			case None:
				string = "none";
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		editor.putString("Arashi03PhotoRefreshRateStore_key", string);
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a following getRefreshRate already sees the new value.
		editor.apply();
		return Unit.INSTANCE;
	}
}

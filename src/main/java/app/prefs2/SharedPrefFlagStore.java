/*
 * Boolean flag store backed by SharedPreferences. A flag reads false until setFlag writes true
 * under its key, and nothing in this class sets it back to false.
 */
package app.prefs2;

import android.content.SharedPreferences;

import kotlin.Unit;
import flags.FlagStore;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefFlagStore implements FlagStore {
    public final SharedPreferences prefs;

    public SharedPrefFlagStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "pref");
        this.prefs = sharedPreferences;
    }

    @Override
    public final Boolean getFlag(String key) {
        // A key that has never been written reads as false.
        return Boolean.valueOf(this.prefs.getBoolean(key, false));
    }

    @Override
    public final Unit setFlag(String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, true);
        // apply saves to disk in the background without blocking, and getFlag sees the new value
        // at once.
        editor.apply();
        return Unit.INSTANCE;
    }
}

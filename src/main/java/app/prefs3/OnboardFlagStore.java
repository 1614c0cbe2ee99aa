/*
 * Records that onboarding was shown by storing true under a fixed key in the given
 * SharedPreferences. Repeated calls write the same value, so they have no further effect.
 */
package app.prefs3;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardFlagRepository;

/** SharedPreferencesを使った [OnboardFlagRepository]の実装 */
public final class OnboardFlagStore implements OnboardFlagRepository {

    public final SharedPreferences prefs;

    public OnboardFlagStore(SharedPreferences pref) {
        super();
        Intrinsics.checkNotNullParameter(pref, "pref");
        prefs = pref;
    }

    @Override
    public final Unit markOnboardingShown() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ShowOnboardFlagStore_key", true);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
        return Unit.INSTANCE;
    }
}

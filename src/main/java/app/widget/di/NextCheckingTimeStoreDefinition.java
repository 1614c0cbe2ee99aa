package app.widget.di;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import membershipimpl.PreferenceNextCheckingTimeStore;
import app.di.PrefStoreKey;
import app.collect.b0_2;

/**
 * Builds PreferenceNextCheckingTimeStore, which SettingsModule binds as NextCheckingTimeStore. It
 * uses the PrefStoreKey.NextCheckingTimeStore preferences, the same key
 * RefreshTokenExpireDefinition requests.
 */
public final class NextCheckingTimeStoreDefinition extends qc.l_2 implements pc.p_2 {
    public static final NextCheckingTimeStoreDefinition INSTANCE = new NextCheckingTimeStoreDefinition(2);

    public NextCheckingTimeStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.NextCheckingTimeStore);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, b0_2.a.b(SharedPreferences.class), qualifier);
        return new PreferenceNextCheckingTimeStore(preferences);
    }
}

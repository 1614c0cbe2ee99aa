package app.widget.di;

import android.content.SharedPreferences;

import app.prefs3.OnboardFlagStore;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds OnboardFlagStore on the PrefStoreKey.ShowOnboardFlagStore preferences. SettingsModule
 * binds it as OnboardFlagRepository.
 */
public final class ShowOnboardFlagStoreDefinition extends qc.l_2 implements pc.p_2 {
    public static final ShowOnboardFlagStoreDefinition INSTANCE = new ShowOnboardFlagStoreDefinition(2);

    public ShowOnboardFlagStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.ShowOnboardFlagStore);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, b0_2.a.b(SharedPreferences.class), qualifier);
        return new OnboardFlagStore(preferences);
    }
}

package app.widget.di;

import android.content.SharedPreferences;

import app.di.PrefStoreKey;
import app.collect.b0_2;
import app.widget.impl.PreferenceWidgetStateRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds PreferenceWidgetStateRepository, which SettingsModule binds as WidgetStateStore. It uses
 * the preferences qualified by PrefStoreKey.WidgetStateRepository and nothing else.
 */
public final class WidgetStateRepositoryDefinition extends qc.l_2 implements pc.p_2 {
    public static final WidgetStateRepositoryDefinition INSTANCE = new WidgetStateRepositoryDefinition(2);

    public WidgetStateRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.WidgetStateRepository);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, b0_2.a.b(SharedPreferences.class), qualifier);
        return new PreferenceWidgetStateRepository(preferences);
    }
}

package app.widget.di;

import android.content.SharedPreferences;

import batteryprefs.PreferenceBatteryStrategyRepository;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds PreferenceBatteryStrategyRepository, which CoreModule binds as BatteryStrategyRepository.
 * It uses only the preferences qualified by PrefStoreKey.Arashi02BatteryStrategyRepository and
 * requests nothing else.
 */
public final class BatteryStrategyRepositoryDefinition extends qc.l_2 implements pc.p_2 {
    public static final BatteryStrategyRepositoryDefinition INSTANCE = new BatteryStrategyRepositoryDefinition(2);

    public BatteryStrategyRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.Arashi02BatteryStrategyRepository);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, b0_2.a.b(SharedPreferences.class), qualifier);
        return new PreferenceBatteryStrategyRepository(preferences);
    }
}

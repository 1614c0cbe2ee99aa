package app.widget.di;

import android.content.SharedPreferences;

import app.clock.AnalogClockStrategyRepository;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds AnalogClockStrategyRepository, which CoreModule binds as StrategyHolder. It uses the
 * PrefStoreKey.Arashi02AnalogClockStrategyRepository preferences and, unlike the state
 * repositories, takes no DateTimeGetter.
 */
public final class AnalogClockStrategyRepositoryDefinition extends qc.l_2 implements pc.p_2 {
    public static final AnalogClockStrategyRepositoryDefinition INSTANCE = new AnalogClockStrategyRepositoryDefinition(2);

    public AnalogClockStrategyRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.Arashi02AnalogClockStrategyRepository);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, b0_2.a.b(SharedPreferences.class), qualifier);
        return new AnalogClockStrategyRepository(preferences);
    }
}

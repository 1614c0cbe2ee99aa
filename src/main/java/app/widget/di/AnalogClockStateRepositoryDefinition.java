package app.widget.di;

import android.content.SharedPreferences;

import app.clock.PreferenceAnalogClockStateRepository;
import datetime.DateTimeGetter;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import app.collect.c0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds PreferenceAnalogClockStateRepository, which CoreModule binds as AnalogClockRepository. It
 * takes the unqualified DateTimeGetter and the preferences qualified by
 * PrefStoreKey.Arashi02AnalogClockStateRepository.
 */
public final class AnalogClockStateRepositoryDefinition extends qc.l_2 implements pc.p_2 {
    public static final AnalogClockStateRepositoryDefinition INSTANCE = new AnalogClockStateRepositoryDefinition(2);

    public AnalogClockStateRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        c0_2 reflection = b0_2.a;
        DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.a(null, reflection.b(DateTimeGetter.class), null);
        // The key picks which preferences this repository reads. Changing it points the repository
        // at a different preferences instance.
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.Arashi02AnalogClockStateRepository);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, reflection.b(SharedPreferences.class), qualifier);
        return new PreferenceAnalogClockStateRepository(preferences, dateTimeGetter);
    }
}

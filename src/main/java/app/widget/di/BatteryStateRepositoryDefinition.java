package app.widget.di;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceBatteryStateRepository;
import datetime.DateTimeGetter;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import app.collect.c0_2;

/**
 * Builds PreferenceBatteryStateRepository, which CoreModule binds as BatteryStateRepository. It
 * takes the unqualified DateTimeGetter and the preferences qualified by
 * PrefStoreKey.Arashi02BatteryStateRepository.
 */
public final class BatteryStateRepositoryDefinition extends qc.l_2 implements pc.p_2 {
    public static final BatteryStateRepositoryDefinition INSTANCE = new BatteryStateRepositoryDefinition(2);

    public BatteryStateRepositoryDefinition(int arity) {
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
        // Each repository uses its own qualified preferences. Using another key here would give
        // this repository a different preferences instance.
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.Arashi02BatteryStateRepository);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, reflection.b(SharedPreferences.class), qualifier);
        return new PreferenceBatteryStateRepository(preferences, dateTimeGetter);
    }
}

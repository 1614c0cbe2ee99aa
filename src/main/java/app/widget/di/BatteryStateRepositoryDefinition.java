/*
 * Creates the battery state repository. It resolves a DateTimeGetter, then the SharedPreferences
 * named PrefStoreKey.Arashi02BatteryStateRepository, and passes the preferences first and the
 * clock second to PreferenceBatteryStateRepository. CoreModule registers the shared INSTANCE first
 * among its entries, for BatteryStateRepository.
 */
package app.widget.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import prefs.PreferenceBatteryStateRepository;
import datetime.DateTimeGetter;
import app.di.PrefStoreKey;

public final class BatteryStateRepositoryDefinition extends Lambda implements Function2 {
    public static final BatteryStateRepositoryDefinition INSTANCE = new BatteryStateRepositoryDefinition(2);

    public BatteryStateRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The DateTimeGetter is looked up with no qualifier, so the unnamed binding for that type
        // is the one used.
        DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null);
        // Several SharedPreferences bindings are resolved by name in this package, so a lookup by
        // type alone would not pick out this one.
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.Arashi02BatteryStateRepository);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new PreferenceBatteryStateRepository(preferences, dateTimeGetter);
    }
}

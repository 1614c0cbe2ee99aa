/*
 * Produces a PreferenceBatteryStrategyRepository over the SharedPreferences named
 * PrefStoreKey.Arashi02BatteryStrategyRepository. CoreModule registers the shared INSTANCE as its
 * last entry, for BatteryStrategyRepository.
 */
package app.widget.di;

import android.content.SharedPreferences;

import batteryprefs.PreferenceBatteryStrategyRepository;
import app.di.PrefStoreKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class BatteryStrategyRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Shared and stateless; arity 2 matches invoke's scope and parameters arguments.
     */
    public static final BatteryStrategyRepositoryDefinition INSTANCE = new BatteryStrategyRepositoryDefinition(2);

    public BatteryStrategyRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The name selects this store's SharedPreferences binding; any other name would give the
        // repository a different preferences binding.
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.Arashi02BatteryStrategyRepository);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new PreferenceBatteryStrategyRepository(preferences);
    }
}

/*
 * Builds an AnalogClockStrategyRepository from the SharedPreferences that Koin holds under the
 * name PrefStoreKey.Arashi02AnalogClockStrategyRepository, and resolves nothing else. CoreModule
 * registers the shared INSTANCE for the StrategyHolder type, so a request for StrategyHolder ends
 * here.
 */
package app.widget.di;

import android.content.SharedPreferences;

import app.clock.AnalogClockStrategyRepository;
import app.di.PrefStoreKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class AnalogClockStrategyRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves the registration; arity 2 matches invoke's two
     * arguments.
     */
    public static final AnalogClockStrategyRepositoryDefinition INSTANCE = new AnalogClockStrategyRepositoryDefinition(2);

    public AnalogClockStrategyRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The name must match the one the SharedPreferences binding was registered under; if no
        // binding has that name, scope.get throws and nothing is built.
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.Arashi02AnalogClockStrategyRepository);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new AnalogClockStrategyRepository(preferences);
    }
}

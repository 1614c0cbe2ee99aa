/*
 * Builds the analog clock state repository for the Koin container. Each call resolves a
 * DateTimeGetter and the SharedPreferences bound to the name
 * PrefStoreKey.Arashi02AnalogClockStateRepository, then passes both to a new
 * PreferenceAnalogClockStateRepository. CoreModule registers the shared INSTANCE for the
 * AnalogClockRepository type.
 */
package app.widget.di;

import android.content.SharedPreferences;

import app.clock.PreferenceAnalogClockStateRepository;
import datetime.DateTimeGetter;
import app.di.PrefStoreKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class AnalogClockStateRepositoryDefinition extends Lambda implements Function2 {
    /**
     * One instance is enough because invoke keeps no state between calls; the arity 2 matches
     * invoke's scope and parameters arguments.
     */
    public static final AnalogClockStateRepositoryDefinition INSTANCE = new AnalogClockStateRepositoryDefinition(2);

    public AnalogClockStateRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        // Both arguments are null-checked before any lookup, so a null scope or parameters holder
        // fails here with the given parameter name.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null);
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.Arashi02AnalogClockStateRepository);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new PreferenceAnalogClockStateRepository(preferences, dateTimeGetter);
    }
}

/*
 * Koin view-model definition that creates StrategyViewModel from the StrategyHolder and
 * AnalogClockRepository found in the calling scope, once the scope and parameters holder pass
 * their null checks.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.widget.analogclock.AnalogClockRepository;
import app.widget.analogclock.StrategyHolder;
import widget.edit.StrategyViewModel;

/**
 * Builds StrategyViewModel, the view model of the analog-clock edit screen.
 */
public final class StrategyViewModelDefinition extends Lambda implements Function2 {
    public static final StrategyViewModelDefinition INSTANCE = new StrategyViewModelDefinition(2);

    public StrategyViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // StrategyHolder is resolved before AnalogClockRepository, each by class with no
        // qualifier, and both go straight into the constructor in that order; a missing definition
        // makes Koin throw.
        return new StrategyViewModel((StrategyHolder) scope.get(Reflection.getOrCreateKotlinClass(StrategyHolder.class), null, null), (AnalogClockRepository) scope.get(Reflection.getOrCreateKotlinClass(AnalogClockRepository.class), null, null));
    }
}

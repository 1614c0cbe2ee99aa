/*
 * Koin definition body: it checks the scope for null and resolves three dependencies by class with
 * no qualifier. It passes them in constructor order to a new BatteryEditViewModelImpl on each
 * invocation.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.infra.battery.BatteryInfoProvider;
import widget.battery.BatteryStateRepository;
import widget.battery.BatteryStrategyRepository;
import widget.batteryedit.BatteryEditViewModelImpl;

/**
 * Builds BatteryEditViewModelImpl, the battery edit screen's view model, from the battery state and strategy
 * repositories and the battery level reader. StorageModule registers it as a factory.
 */
public final class BatteryEditDefinition extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one shared instance is enough.
     */
    public static final BatteryEditDefinition INSTANCE = new BatteryEditDefinition(2);

    public BatteryEditDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // Unlike the scope, the second argument is neither cast nor checked, so a null parameters
        // holder passes through.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // A missing registration for any of the three types makes scope.get throw before
        // construction.
        return new BatteryEditViewModelImpl(
                (BatteryStateRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryStateRepository.class), null, null),
                (BatteryStrategyRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryStrategyRepository.class), null, null),
                (BatteryInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(BatteryInfoProvider.class), null, null));
    }
}

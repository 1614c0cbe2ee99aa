/*
 * Koin definition body: it casts its two arguments to Scope and ParametersHolder and checks both
 * for null. It then resolves each dependency by class with no qualifier and builds the view model;
 * the holder is never read.
 */
package app.di2;

import app.infra.battery.BatteryInfoProvider;
import app.battery.detail.BatteryDetailViewModel;
import datetime.DateTimeGetter;
import app.widget.WidgetRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds BatteryDetailViewModel for RepositoryModule, a new instance per call. It passes
 * DateTimeGetter, WidgetRepository and BatteryInfoProvider in constructor order.
 */
public final class BatteryDetailViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * The lambda holds no state, so one shared instance serves every registration.
     */
    public static final BatteryDetailViewModelDefinition INSTANCE = new BatteryDetailViewModelDefinition(2);

    public BatteryDetailViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Fails naming $this$viewModel or it if Koin passes null.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // If any of the three types has no registration, scope.get throws before the constructor
        // runs.
        return new BatteryDetailViewModel(
                (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null),
                (WidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, null),
                (BatteryInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(BatteryInfoProvider.class), null, null));
    }

}

/*
 * Koin definition body: it casts and null-checks the scope and parameters holder, then resolves
 * eight dependencies by class with no qualifier. It builds a new CardboardBoxDetail01ViewModelImpl
 * each time it is invoked. The holder is only checked and never read, so no value passed through
 * it reaches the view model.
 */
package app.di2;

import widget.battery.BatteryStateRepository;
import widget.battery.BatteryStrategyRepository;
import app.infra.battery.BatteryInfoProvider;
import app.battery.detail.CardboardBoxDetail01ViewModelImpl;
import app.widget.analogclock.AnalogClockRepository;
import app.widget.analogclock.StrategyHolder;
import datetime.DateTimeGetter;
import app.widget.DailyPhotoLogic;
import app.widget.WidgetRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * RepositoryModule pairs this definition with CardboardBoxDetail01ViewModelImpl, whatever the
 * class name suggests.
 */
public final class CardboardBoxDetailViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * The lambda keeps no state, so a single shared instance serves every call.
     */
    public static final CardboardBoxDetailViewModelDefinition INSTANCE = new CardboardBoxDetailViewModelDefinition(2);

    public CardboardBoxDetailViewModelDefinition(int i) {
        // 2 is the arity Lambda reports, matching Function2.
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if Koin passes anything but a Scope and a
        // ParametersHolder.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Fails naming $this$viewModel or it if Koin passes null, before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The holder is checked even though no parameter is taken from it.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The eight lookups must stay in the constructor's parameter order. Each is keyed by class
        // alone, so every listed type needs a registration in some loaded module.
        return new CardboardBoxDetail01ViewModelImpl(
                (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null),
                (WidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, null),
                (AnalogClockRepository) scope.get(Reflection.getOrCreateKotlinClass(AnalogClockRepository.class), null, null),
                (StrategyHolder) scope.get(Reflection.getOrCreateKotlinClass(StrategyHolder.class), null, null),
                (BatteryStateRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryStateRepository.class), null, null),
                (BatteryStrategyRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryStrategyRepository.class), null, null),
                (BatteryInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(BatteryInfoProvider.class), null, null),
                (DailyPhotoLogic) scope.get(Reflection.getOrCreateKotlinClass(DailyPhotoLogic.class), null, null));
    }

}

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
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * RepositoryModule pairs this definition with CardboardBoxDetail01ViewModelImpl, whatever the
 * class name suggests.
 */
public final class CardboardBoxDetailViewModelDefinition extends Lambda<Object> implements pc.p_2 {
    public static final CardboardBoxDetailViewModelDefinition INSTANCE = new CardboardBoxDetailViewModelDefinition(2);

    public CardboardBoxDetailViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The eight lookups must stay in the constructor's parameter order. Each is keyed by class
        // alone, so every listed type needs a registration in some loaded module.
        return new CardboardBoxDetail01ViewModelImpl(
                (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null),
                (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                (AnalogClockRepository) scope.a(null, b0_2.a.b(AnalogClockRepository.class), null),
                (StrategyHolder) scope.a(null, b0_2.a.b(StrategyHolder.class), null),
                (BatteryStateRepository) scope.a(null, b0_2.a.b(BatteryStateRepository.class), null),
                (BatteryStrategyRepository) scope.a(null, b0_2.a.b(BatteryStrategyRepository.class), null),
                (BatteryInfoProvider) scope.a(null, b0_2.a.b(BatteryInfoProvider.class), null),
                (DailyPhotoLogic) scope.a(null, b0_2.a.b(DailyPhotoLogic.class), null));
    }

}

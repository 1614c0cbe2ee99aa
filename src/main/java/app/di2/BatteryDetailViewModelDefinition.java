package app.di2;

import app.infra.battery.BatteryInfoProvider;
import app.battery.detail.BatteryDetailViewModel;
import datetime.DateTimeGetter;
import app.widget.WidgetRepository;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds BatteryDetailViewModel for RepositoryModule, a new instance per call. It passes
 * DateTimeGetter, WidgetRepository and BatteryInfoProvider in constructor order.
 */
public final class BatteryDetailViewModelDefinition extends Lambda<Object> implements pc.p_2 {
    public static final BatteryDetailViewModelDefinition INSTANCE = new BatteryDetailViewModelDefinition(2);

    public BatteryDetailViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new BatteryDetailViewModel(
                (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null),
                (WidgetRepository) scope.a(null, b0_2.a.b(WidgetRepository.class), null),
                (BatteryInfoProvider) scope.a(null, b0_2.a.b(BatteryInfoProvider.class), null));
    }

}

package app.di2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import widget.battery.BatteryStateRepository;
import widget.battery.BatteryStrategyRepository;
import app.infra.battery.BatteryInfoProvider;
import app.battery.detail.CardboardBoxDetail01ViewModelImpl;
import app.widget.analogclock.AnalogClockRepository;
import app.widget.analogclock.StrategyHolder;
import datetime.DateTimeGetter;
import app.widget.DailyPhotoLogic;
import app.widget.WidgetRepository;

/**
 * RepositoryModule pairs this definition with CardboardBoxDetail01ViewModelImpl, whatever the
 * class name suggests.
 */
public final class SearchViewModelDefinition extends Lambda implements Function2 {
    public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition(2);

    public SearchViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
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

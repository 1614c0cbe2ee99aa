package app.di2;

import app.news.HomeViewModelImpl;
import app.news.MailRepository;
import flags.FlagStore;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds HomeViewModelImpl over the scope's FlagStore and MailRepository. ServiceModule registers it as a factory beside the
 * singletons.
 */
public final class StatsDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final StatsDefinition INSTANCE = new StatsDefinition(2);

    public StatsDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new HomeViewModelImpl((FlagStore) scope.get(Reflection.getOrCreateKotlinClass(FlagStore.class), null, null),
                (MailRepository) scope.get(Reflection.getOrCreateKotlinClass(MailRepository.class), null, null));
    }

}

/*
 * Koin definition producing a HomeViewModelImpl whose constructor takes a FlagStore and a
 * MailRepository, both resolved from the scope the definition runs in. After null checks on its
 * two arguments, invoke looks each dependency up by class and passes them in constructor order.
 */
package app.di2;

import app.news.HomeViewModelImpl;
import app.news.MailRepository;
import flags.FlagStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds HomeViewModelImpl from the read-mail flags and the mail repository. ServiceModule registers it as a factory beside the
 * singletons.
 */
public final class HomeViewModelImplDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final HomeViewModelImplDefinition INSTANCE = new HomeViewModelImplDefinition(2);

    public HomeViewModelImplDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both lookups use no qualifier, so whichever unqualified FlagStore and MailRepository
        // definitions are registered are the ones injected.
        return new HomeViewModelImpl((FlagStore) scope.get(Reflection.getOrCreateKotlinClass(FlagStore.class), null, null),
                (MailRepository) scope.get(Reflection.getOrCreateKotlinClass(MailRepository.class), null, null));
    }

}

package app.di2;

import app.news.HomeViewModelImpl;
import app.news.MailRepository;
import app.collect.b0_2;
import flags.FlagStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds HomeViewModelImpl from the read-mail flags and the mail repository. ServiceModule registers it as a factory beside the
 * singletons.
 */
public final class HomeViewModelImplDefinition extends Lambda<Object> implements pc.p_2 {
    public static final HomeViewModelImplDefinition INSTANCE = new HomeViewModelImplDefinition(2);

    public HomeViewModelImplDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new HomeViewModelImpl((FlagStore) scope.a(null, b0_2.a.b(FlagStore.class), null),
                (MailRepository) scope.a(null, b0_2.a.b(MailRepository.class), null));
    }

}

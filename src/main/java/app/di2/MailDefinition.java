package app.di2;

import app.news.MailRepository;
import app.news.MailViewModelImpl;
import flags.FlagStore;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds MailViewModelImpl (the mail list screen) over the scope's FlagStore and MailRepository.
 */
public final class MailDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final MailDefinition INSTANCE = new MailDefinition(2);

    public MailDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        return new MailViewModelImpl((FlagStore) scope.get(Reflection.getOrCreateKotlinClass(FlagStore.class), null, null),
                (MailRepository) scope.get(Reflection.getOrCreateKotlinClass(MailRepository.class), null, null));
    }
}

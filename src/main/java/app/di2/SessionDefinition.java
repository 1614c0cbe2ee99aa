package app.di2;

import flags.FlagStore;
import app.news.MailFetcherImpl;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * ServiceModule registers this as the singleton for MailRepository. It builds MailFetcherImpl over
 * the scope's FlagStore.
 */
public final class SessionDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SessionDefinition INSTANCE = new SessionDefinition(2);

    public SessionDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MailFetcherImpl((FlagStore) scope.get(Reflection.getOrCreateKotlinClass(FlagStore.class), null, null));
    }

}

package app.di2;

import flags.FlagStore;
import app.news.MailFetcherImpl;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ServiceModule registers this as the singleton for MailFetcher. It builds MailFetcherImpl over
 * the scope's FlagStore.
 */
public final class MailFetcherDefinition extends Lambda<Object> implements pc.p_2 {
    public static final MailFetcherDefinition INSTANCE = new MailFetcherDefinition(2);

    public MailFetcherDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MailFetcherImpl((FlagStore) scope.a(null, b0_2.a.b(FlagStore.class), null));
    }

}

/*
 * Koin single definition that builds MailFetcherImpl over the FlagStore resolved from the scope.
 * Its null-check messages name the receiver $this$single rather than $this$viewModel.
 */
package app.di2;

import flags.FlagStore;
import app.news.MailFetcherImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * ServiceModule registers this as the singleton for MailFetcher. It builds MailFetcherImpl over
 * the scope's FlagStore.
 */
public final class MailFetcherDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final MailFetcherDefinition INSTANCE = new MailFetcherDefinition(2);

    public MailFetcherDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Koin hands both arguments as Object, so they are cast here; a wrong type fails with
        // ClassCastException.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // FlagStore is looked up by class alone; Koin throws if no definition is registered for
        // it.
        return new MailFetcherImpl((FlagStore) scope.get(Reflection.getOrCreateKotlinClass(FlagStore.class), null, null));
    }

}

/*
 * Koin view-model definition that creates MailViewModelImpl from the FlagStore and MailRepository
 * resolved in the calling scope, after confirming that neither the scope nor the parameters holder
 * is null.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.news.MailRepository;
import app.news.MailViewModelImpl;
import flags.FlagStore;

/**
 * Builds MailViewModelImpl from the read-mail flags and the mail repository.
 */
public final class MailDefinition extends Lambda implements Function2 {
    public static final MailDefinition INSTANCE = new MailDefinition(2);

    public MailDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run left to right, FlagStore before MailRepository, and each uses no qualifier
        // and no parameters; a missing definition makes Koin throw before the view model is built.
        return new MailViewModelImpl((FlagStore) scope.get(Reflection.getOrCreateKotlinClass(FlagStore.class), null, null), (MailRepository) scope.get(Reflection.getOrCreateKotlinClass(MailRepository.class), null, null));
    }
}

/*
 * Koin definition body: it casts and null-checks both arguments, then looks up DateTimeGetter by
 * class with no qualifier; the parameters holder is never read.
 */
package app.di2;

import app.battery.detail.CardboardBoxViewModelImpl;
import datetime.DateTimeGetter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for CardboardBoxViewModelImpl, registered by RepositoryModule. Each call builds a new
 * instance over the scope's DateTimeGetter.
 */
public final class CardboardBoxViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * The lambda is stateless, so one shared instance is enough.
     */
    public static final CardboardBoxViewModelDefinition INSTANCE = new CardboardBoxViewModelDefinition(2);

    public CardboardBoxViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // Fails naming $this$viewModel or it if either argument is null.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Without a DateTimeGetter registration, scope.get throws and no view model is built.
        return new CardboardBoxViewModelImpl((DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null));
    }
}

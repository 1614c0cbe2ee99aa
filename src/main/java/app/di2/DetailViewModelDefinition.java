/*
 * Builds a new DetailViewModel on each call, resolving its WidgetRepository from the Scope passed
 * as the first argument.
 */
package app.di2;

import app.widget.WidgetRepository;
import fan.detail.DetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DetailViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Arity 2 matches the two arguments of Function2.invoke; AppModules uses this single instance
     * for the DetailViewModel entry.
     */
    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition(2);

    public DetailViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves WidgetRepository with no qualifier and no parameters; Koin's get fails if the
        // scope has no definition for it.
        return new DetailViewModel((WidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, null));
    }

}

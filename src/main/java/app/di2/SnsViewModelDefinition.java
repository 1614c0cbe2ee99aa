/*
 * Koin view-model definition returning a new SnsViewModel per call; it injects nothing and only
 * checks its scope and parameters holder for null first.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.news.SnsViewModel;

/**
 * Builds SnsViewModel, the news list view model.
 */
public final class SnsViewModelDefinition extends Lambda implements Function2 {
    public static final SnsViewModelDefinition INSTANCE = new SnsViewModelDefinition(2);

    public SnsViewModelDefinition(int i) {
        super(i);
    }

    /**
     * Invoked with the scope first and the parameters holder second, both as Object, and cast
     * before the checks.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SnsViewModel();
    }
}

/*
 * Koin view-model definition that returns a new HomeViewModel on each call and takes nothing from
 * the scope. The scope and parameters holder are only checked for null before construction.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.news.HomeViewModel;

/**
 * Builds HomeViewModel, the home screen view model shared at activity scope.
 */
public final class HomeViewModelDefinition extends Lambda implements Function2 {
    /**
     * Arity 2 matches the two arguments invoke receives.
     */
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition(2);

    public HomeViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Throws if Koin passes a null scope; the string is the parameter name reported in the
        // message.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new HomeViewModel();
    }
}

/*
 * Koin view-model definition that returns a fresh LaunchViewModel per call with no injected
 * dependencies; invoke only null-checks the scope and parameters holder before constructing it.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.evronor.widget.presentation.view.launch.LaunchViewModel;

/**
 * Builds LaunchViewModel, the routing view model of the onboarding screen.
 */
public final class LaunchViewModelDefinition extends Lambda implements Function2 {
    public static final LaunchViewModelDefinition INSTANCE = new LaunchViewModelDefinition(2);

    public LaunchViewModelDefinition(int i) {
        super(i);
    }

    /**
     * Koin calls this with the resolving Scope as first argument and the ParametersHolder as
     * second; both arrive as Object and are cast before the checks.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new LaunchViewModel();
    }
}

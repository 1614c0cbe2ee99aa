/*
 * Koin view-model definition that creates the app.widget3 WidgetViewModelImpl from a
 * WidgetRepository and a UserInfoSource resolved in the scope; the scope and parameters holder are
 * null-checked first.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.user.UserInfoSource;
import app.widget.WidgetRepository;
import app.widget3.WidgetViewModelImpl;

/**
 * Builds the my-widgets view model from the widget repository and the user info.
 */
public final class WidgetViewModelDefinition extends Lambda implements Function2 {
    public static final WidgetViewModelDefinition INSTANCE = new WidgetViewModelDefinition(2);

    public WidgetViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // WidgetRepository is looked up before UserInfoSource, each by class alone with no
        // parameters; Koin throws if either type has no definition, so nothing is constructed.
        return new WidgetViewModelImpl((WidgetRepository) scope.get(Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, null), (UserInfoSource) scope.get(Reflection.getOrCreateKotlinClass(UserInfoSource.class), null, null));
    }
}

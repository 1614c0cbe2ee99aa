/*
 * Builds a NextCheckTimeCalculator from a UserInfoSource, a DateTimeGetter and a TokenExpireStore,
 * each resolved by type. SettingsModule registers it for NowProvider, which
 * AuthWidgetUseCaseDefinition resolves, so the calculator is passed into the AuthStateManager.
 */
package app.widget.di;

import auth.TokenExpireStore;
import datetime.DateTimeGetter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import membership.NextCheckTimeCalculator;
import app.user.UserInfoSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WidgetUseCaseDefinition extends Lambda implements Function2 {
    public static final WidgetUseCaseDefinition INSTANCE = new WidgetUseCaseDefinition(2);

    public WidgetUseCaseDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // UserInfoSource and TokenExpireStore come from other SettingsModule entries; if any of
        // the three lookups finds no binding, it throws before the calculator is built.
        return new NextCheckTimeCalculator((UserInfoSource) scope.get(Reflection.getOrCreateKotlinClass(UserInfoSource.class), null, null), (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null), (TokenExpireStore) scope.get(Reflection.getOrCreateKotlinClass(TokenExpireStore.class), null, null));
    }
}

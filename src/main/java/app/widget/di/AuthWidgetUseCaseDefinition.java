/*
 * Builds an AuthStateManager from six dependencies, each resolved from the Koin scope by type
 * alone: AuthorizationService, AuthStateDao, TokenExpireStore, NowProvider, NextCheckingTimeStore
 * and DateTimeGetter. SettingsModule registers it for RefreshTimerRegisterUseCase. In that same
 * module, TokenExpireStore comes from RefreshTokenStoreDefinition, NowProvider from
 * WidgetUseCaseDefinition and NextCheckingTimeStore from NextCheckingTimeStoreDefinition.
 */
package app.widget.di;

import auth.AuthStateDao;
import auth.TokenExpireStore;
import datetime.DateTimeGetter;
import account.membership.AuthStateManager;
import account.membership.NextCheckingTimeStore;
import account.membership.NowProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import net.openid.appauth.AuthorizationService;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AuthWidgetUseCaseDefinition extends Lambda implements Function2 {
    public static final AuthWidgetUseCaseDefinition INSTANCE = new AuthWidgetUseCaseDefinition(2);

    public AuthWidgetUseCaseDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right in constructor order, so if a type has no
        // binding, the first missing one throws and no AuthStateManager is created.
        return new AuthStateManager((AuthorizationService) scope.get(Reflection.getOrCreateKotlinClass(AuthorizationService.class), null, null), (AuthStateDao) scope.get(Reflection.getOrCreateKotlinClass(AuthStateDao.class), null, null), (TokenExpireStore) scope.get(Reflection.getOrCreateKotlinClass(TokenExpireStore.class), null, null), (NowProvider) scope.get(Reflection.getOrCreateKotlinClass(NowProvider.class), null, null), (NextCheckingTimeStore) scope.get(Reflection.getOrCreateKotlinClass(NextCheckingTimeStore.class), null, null), (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null));
    }
}

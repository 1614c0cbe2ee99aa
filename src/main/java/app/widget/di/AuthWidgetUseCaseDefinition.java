package app.widget.di;

import auth.AuthStateDao;
import auth.TokenExpireStore;
import datetime.DateTimeGetter;
import account.membership.AuthStateManager;
import account.membership.NextCheckingTimeStore;
import account.membership.NowProvider;
import kotlin.jvm.internal.Intrinsics;
import net.openid.appauth.AuthorizationService;
import app.collect.b0_2;
import app.collect.c0_2;

/**
 * Builds AuthStateManager, which SettingsModule binds as RefreshTimerRegisterUseCase. Its
 * constructor takes d_2, AuthStateDao, TokenExpireStore, NowProvider, NextCheckingTimeStore and
 * DateTimeGetter, in that order.
 */
public final class AuthWidgetUseCaseDefinition extends qc.l_2 implements pc.p_2 {
    public static final AuthWidgetUseCaseDefinition INSTANCE = new AuthWidgetUseCaseDefinition(2);

    public AuthWidgetUseCaseDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        c0_2 reflection = b0_2.a;
        // NowProvider here resolves to the NextCheckTimeCalculator bound in SettingsModule.
        return new AuthStateManager((AuthorizationService) scope.a(null, reflection.b(AuthorizationService.class), null), (AuthStateDao) scope.a(null, reflection.b(AuthStateDao.class), null), (TokenExpireStore) scope.a(null, reflection.b(TokenExpireStore.class), null), (NowProvider) scope.a(null, reflection.b(NowProvider.class), null), (NextCheckingTimeStore) scope.a(null, reflection.b(NextCheckingTimeStore.class), null), (DateTimeGetter) scope.a(null, reflection.b(DateTimeGetter.class), null));
    }
}

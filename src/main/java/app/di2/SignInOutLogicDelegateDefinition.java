package app.di2;

import auth.AuthEnvironment;
import account.membership.NextCheckingTimeStore;
import account.membership.RefreshTimerRegisterUseCase;
import app.signin.SignInOutLogicDelegateImpl;
import datetime.DateTimeGetter;
import app.user.SettingsSource;
import app.user.UserInfoSource;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ServiceModule registers this as the singleton for SignInOutLogicDelegate, built as
 * SignInOutLogicDelegateImpl.
 */
public final class SignInOutLogicDelegateDefinition extends Lambda<Object> implements pc.p_2 {
    public static final SignInOutLogicDelegateDefinition INSTANCE = new SignInOutLogicDelegateDefinition(2);

    public SignInOutLogicDelegateDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The seven lookups must stay in constructor order, starting with the net.openid.appauth
        // type. Each is keyed by class alone and needs a registration in some loaded module.
        return new SignInOutLogicDelegateImpl(
                (net.openid.appauth.AuthorizationService) scope.a(null, b0_2.a.b(net.openid.appauth.AuthorizationService.class), null),
                (AuthEnvironment) scope.a(null, b0_2.a.b(AuthEnvironment.class), null),
                (UserInfoSource) scope.a(null, b0_2.a.b(UserInfoSource.class), null),
                (NextCheckingTimeStore) scope.a(null, b0_2.a.b(NextCheckingTimeStore.class), null),
                (RefreshTimerRegisterUseCase) scope.a(null, b0_2.a.b(RefreshTimerRegisterUseCase.class), null),
                (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null),
                (SettingsSource) scope.a(null, b0_2.a.b(SettingsSource.class), null));
    }

}

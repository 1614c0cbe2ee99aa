/*
 * Koin single definition that assembles SignInOutLogicDelegateImpl from seven dependencies
 * resolved in the calling scope: the AppAuth AuthorizationService, AuthEnvironment,
 * UserInfoSource, NextCheckingTimeStore, RefreshTimerRegisterUseCase, DateTimeGetter and
 * SettingsSource. invoke null-checks its scope and parameters holder under the names $this$single
 * and it, then looks each type up by class and passes the results positionally.
 */
package app.di2;

import auth.AuthEnvironment;
import account.membership.NextCheckingTimeStore;
import account.membership.RefreshTimerRegisterUseCase;
import app.signin.SignInOutLogicDelegateImpl;
import datetime.DateTimeGetter;
import app.user.SettingsSource;
import app.user.UserInfoSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * ServiceModule registers this as the singleton for SignInOutLogicDelegate, built as
 * SignInOutLogicDelegateImpl.
 */
public final class SignInOutLogicDelegateDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Holds no state, so this single instance serves every invocation.
     */
    public static final SignInOutLogicDelegateDefinition INSTANCE = new SignInOutLogicDelegateDefinition(2);

    /**
     * The arity passed to Lambda is the number of invoke arguments, 2 here.
     */
    public SignInOutLogicDelegateDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Koin supplies the resolving scope first and the parameters holder second, both typed as
        // Object.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder must be non-null too, even though the lookups below pass no
        // parameters.
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The seven lookups must stay in constructor order, starting with the net.openid.appauth
        // type. Each is keyed by class alone and needs a registration in some loaded module.
        return new SignInOutLogicDelegateImpl(
                (net.openid.appauth.AuthorizationService) scope.get(Reflection.getOrCreateKotlinClass(net.openid.appauth.AuthorizationService.class), null, null),
                (AuthEnvironment) scope.get(Reflection.getOrCreateKotlinClass(AuthEnvironment.class), null, null),
                (UserInfoSource) scope.get(Reflection.getOrCreateKotlinClass(UserInfoSource.class), null, null),
                (NextCheckingTimeStore) scope.get(Reflection.getOrCreateKotlinClass(NextCheckingTimeStore.class), null, null),
                (RefreshTimerRegisterUseCase) scope.get(Reflection.getOrCreateKotlinClass(RefreshTimerRegisterUseCase.class), null, null),
                (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null),
                (SettingsSource) scope.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null));
    }

}

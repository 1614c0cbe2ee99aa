/*
 * Bundles the collaborators a token refresh timer needs and exposes them to
 * RefreshTimerRegisterUseCase through its overridden getters, while exec hands the work to that
 * interface's DefaultImpls. All six dependencies arrive through the constructor and are final, so
 * one instance keeps the same stores and services for its whole life.
 */
package account.membership;

import auth.AuthStateDao;
import auth.TokenExpireStore;

import datetime.DateTimeGetter;

import net.openid.appauth.AuthorizationService;

public final class AuthStateManager implements RefreshTimerRegisterUseCase {
    public final TokenExpireStore refreshTokenExpireStore;
    public final NowProvider calcNextCheckingTime;
    public final NextCheckingTimeStore nextCheckingTimeStore;
    public final DateTimeGetter dateTimeGetter;

    @Override
    public final Object exec(net.openid.appauth.AuthState state, kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ? extends Object> block,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Holds no logic itself; the auth state, block and continuation go unchanged to the shared
        // default body, with this instance passed as its receiver.
        return RefreshTimerRegisterUseCase.DefaultImpls.exec(this, state, block, continuation);
    }

    /**
     * Getter names follow the interface, not the fields: getTokenRefresher returns
     * refreshTokenExpireStore, getTimeCalculator returns calcNextCheckingTime and
     * getTokenValidator returns authStateDao.
     */
    @Override
    public final TokenExpireStore getTokenRefresher() {
        return refreshTokenExpireStore;
    }

    @Override
    public final NextCheckingTimeStore getTimerStore() {
        return nextCheckingTimeStore;
    }

    @Override
    public final NowProvider getTimeCalculator() {
        return calcNextCheckingTime;
    }

    @Override
    public final AuthStateDao getTokenValidator() {
        return authStateDao;
    }

    @Override
    public final AuthorizationService getAuthConfig() {
        return authorizationService;
    }

    public final AuthorizationService authorizationService;
    public final AuthStateDao authStateDao;

    public AuthStateManager(AuthorizationService authorizationService, AuthStateDao authStateDao, TokenExpireStore refreshTokenExpireStore, NowProvider calcNextCheckingTime, NextCheckingTimeStore nextCheckingTimeStore, DateTimeGetter dateTimeGetter) {
        this.authorizationService = authorizationService;
        this.authStateDao = authStateDao;
        this.refreshTokenExpireStore = refreshTokenExpireStore;
        this.calcNextCheckingTime = calcNextCheckingTime;
        this.nextCheckingTimeStore = nextCheckingTimeStore;
        this.dateTimeGetter = dateTimeGetter;
    }
}

package app.widget.di;

import android.content.SharedPreferences;

import auth.AuthStateDao;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import app.collect.c0_2;
import kotlin.jvm.internal.Intrinsics;
import user.UserSignOutUseCaseImpl;

/**
 * Builds UserSignOutUseCaseImpl, which SettingsModule binds as SettingsSource.
 */
public final class RefreshTokenExpireDefinition extends qc.l_2 implements pc.p_2 {
    public static final RefreshTokenExpireDefinition INSTANCE = new RefreshTokenExpireDefinition(2);

    public RefreshTokenExpireDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        c0_2 reflection = b0_2.a;
        AuthStateDao authStateDao = (AuthStateDao) scope.a(null, reflection.b(AuthStateDao.class), null);
        yg.b_2 tokenExpireQualifier = a1.a_2.l0(PrefStoreKey.RefreshTokenExpireStore);
        // These two keys are also requested by RefreshTokenStoreDefinition and
        // NextCheckingTimeStoreDefinition. Renaming a key in one place but not here separates
        // them.
        SharedPreferences tokenExpirePreferences = (SharedPreferences) scope.a(null, reflection.b(SharedPreferences.class), tokenExpireQualifier);
        yg.b_2 nextCheckingQualifier = a1.a_2.l0(PrefStoreKey.NextCheckingTimeStore);
        SharedPreferences nextCheckingPreferences = (SharedPreferences) scope.a(null, reflection.b(SharedPreferences.class), nextCheckingQualifier);
        return new UserSignOutUseCaseImpl(authStateDao, tokenExpirePreferences, nextCheckingPreferences);
    }
}

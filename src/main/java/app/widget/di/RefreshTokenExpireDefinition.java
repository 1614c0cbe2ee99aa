/*
 * Builds a UserSignOutUseCaseImpl from the AuthStateDao and two named SharedPreferences bindings,
 * under PrefStoreKey.RefreshTokenExpireStore and PrefStoreKey.NextCheckingTimeStore.
 * RefreshTokenStoreDefinition and NextCheckingTimeStoreDefinition use the same two names, so this
 * object reaches the same preference bindings as the token expiry and next checking time stores.
 * SettingsModule registers it for SettingsSource.
 */
package app.widget.di;

import android.content.SharedPreferences;

import auth.AuthStateDao;
import app.di.PrefStoreKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import user.UserSignOutUseCaseImpl;

public final class RefreshTokenExpireDefinition extends Lambda implements Function2 {
    /**
     * Stateless and shared; arity 2 matches invoke's two arguments.
     */
    public static final RefreshTokenExpireDefinition INSTANCE = new RefreshTokenExpireDefinition(2);

    public RefreshTokenExpireDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        AuthStateDao authStateDao = (AuthStateDao) scope.get(Reflection.getOrCreateKotlinClass(AuthStateDao.class), null, null);
        // Two separate qualifiers are needed because both values are SharedPreferences; swapping
        // the names would swap which store each constructor argument receives.
        Qualifier tokenExpireQualifier = QualifierKt.named(PrefStoreKey.RefreshTokenExpireStore);
        SharedPreferences tokenExpirePreferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), tokenExpireQualifier, null);
        Qualifier nextCheckingQualifier = QualifierKt.named(PrefStoreKey.NextCheckingTimeStore);
        SharedPreferences nextCheckingPreferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), nextCheckingQualifier, null);
        // The token expiry preferences go in the second position and the next checking time
        // preferences in the third; both have the same type, so a wrong order would still compile.
        return new UserSignOutUseCaseImpl(authStateDao, tokenExpirePreferences, nextCheckingPreferences);
    }
}

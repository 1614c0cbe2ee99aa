/*
 * A Koin definition body: invoked with the scope, it looks up one SharedPreferences and wraps it
 * in a new AuthStateDao; the parameters argument is not read.
 */
package app.di;

import android.content.SharedPreferences;

import auth.AuthStateDao;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Builds AuthStateDao over the PrefStoreKey.AuthStateDao preferences.
 */
public final class AuthStateDaoLambda extends Lambda implements Function2 {
    public static final AuthStateDaoLambda instance = new AuthStateDaoLambda();

    public AuthStateDaoLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // The lookup needs both the type and the named qualifier, so an unnamed or differently
        // named SharedPreferences definition does not satisfy it.
        return new AuthStateDao(scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PrefStoreKey.AuthStateDao), null));
    }
}

/*
 * Koin definition body: it fetches the SharedPreferences named by the ReadMailIdStore key from the
 * scope and hands it to a new SharedPrefFlagStore, ignoring the parameters argument.
 */
package app.di;

import android.content.SharedPreferences;

import app.prefs2.SharedPrefFlagStore;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Builds the read-mail flags, SharedPrefFlagStore over the PrefStoreKey.ReadMailIdStore preferences.
 */
public final class FlagStoreLambda extends Lambda implements Function2 {
    public static final FlagStoreLambda instance = new FlagStoreLambda();

    public FlagStoreLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // Without a SharedPreferences definition under that exact name, scope.get throws and no
        // store is built.
        return new SharedPrefFlagStore(scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PrefStoreKey.ReadMailIdStore), null));
    }
}

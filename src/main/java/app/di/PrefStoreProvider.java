/*
 * One instance per preferences key: it keeps the key and, each time it is invoked, opens the file
 * that key.prefName names.
 */
package app.di;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Opens the SharedPreferences file that its key names.
 */
public final class PrefStoreProvider extends Lambda implements Function2 {
    public final PrefStoreKey key;

    public PrefStoreProvider(PrefStoreKey key) {
        super(2);
        this.key = key;
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // MODE_PRIVATE keeps the file to this app; the parameters argument is not read.
        return ModuleExtKt.androidContext((Scope) scopeObject).getSharedPreferences(key.prefName, Context.MODE_PRIVATE);
    }
}

/*
 * Wraps the SharedPreferences named PrefStoreKey.Arashi03PhotoRefreshRate in a
 * PhotoRefreshRateStore. PhotoModule registers the shared INSTANCE first among its entries, for
 * RefreshRateStore.
 */
package app.widget.di;

import android.content.SharedPreferences;

import app.prefs.PhotoRefreshRateStore;
import app.di.PrefStoreKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class PhotoRefreshRateDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves the registration; arity 2 matches invoke's two
     * arguments.
     */
    public static final PhotoRefreshRateDefinition INSTANCE = new PhotoRefreshRateDefinition(2);

    public PhotoRefreshRateDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only this one named preferences binding is resolved; no clock or other store is needed
        // to build the refresh rate store.
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.Arashi03PhotoRefreshRate);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new PhotoRefreshRateStore(preferences);
    }
}

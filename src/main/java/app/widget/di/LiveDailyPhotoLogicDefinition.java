/*
 * Builds a PreferenceLiveDailyPhotoLogic over the SharedPreferences named
 * PrefStoreKey.LiveDailyPhotoLogic. SettingsModule registers the shared INSTANCE for
 * PreviewUriResolver, so a request for that type gets this preference-backed object.
 */
package app.widget.di;

import android.content.SharedPreferences;

import app.di.PrefStoreKey;
import app.widget.impl.PreferenceLiveDailyPhotoLogic;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class LiveDailyPhotoLogicDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves the registration; arity 2 matches invoke's two
     * arguments.
     */
    public static final LiveDailyPhotoLogicDefinition INSTANCE = new LiveDailyPhotoLogicDefinition(2);

    public LiveDailyPhotoLogicDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The named qualifier picks this store's preferences out of the SharedPreferences bindings
        // resolved by name in this package.
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.LiveDailyPhotoLogic);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new PreferenceLiveDailyPhotoLogic(preferences);
    }
}

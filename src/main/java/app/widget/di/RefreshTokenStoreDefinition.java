/*
 * Builds a PreferenceRefreshTokenExpireStore from the SharedPreferences named
 * PrefStoreKey.RefreshTokenExpireStore and a DateTimeGetter. SettingsModule registers it for
 * TokenExpireStore, the type that AuthWidgetUseCaseDefinition and WidgetUseCaseDefinition both
 * resolve.
 */
package app.widget.di;

import android.content.SharedPreferences;

import authprefs.PreferenceRefreshTokenExpireStore;
import datetime.DateTimeGetter;
import app.di.PrefStoreKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class RefreshTokenStoreDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves the registration; arity 2 matches invoke's two
     * arguments.
     */
    public static final RefreshTokenStoreDefinition INSTANCE = new RefreshTokenStoreDefinition(2);

    public RefreshTokenStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.RefreshTokenExpireStore);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        // Here the preferences are resolved before the clock; whichever binding is missing makes
        // its lookup throw, and the store is not built.
        DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null);
        return new PreferenceRefreshTokenExpireStore(preferences, dateTimeGetter);
    }
}

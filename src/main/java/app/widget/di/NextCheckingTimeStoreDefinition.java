/*
 * Creates a PreferenceNextCheckingTimeStore over the SharedPreferences named
 * PrefStoreKey.NextCheckingTimeStore. SettingsModule registers it for NextCheckingTimeStore, a
 * type that AuthWidgetUseCaseDefinition resolves.
 */
package app.widget.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import membershipimpl.PreferenceNextCheckingTimeStore;
import app.di.PrefStoreKey;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class NextCheckingTimeStoreDefinition extends Lambda implements Function2 {
    /**
     * Stateless and shared; arity 2 matches invoke's scope and parameters arguments.
     */
    public static final NextCheckingTimeStoreDefinition INSTANCE = new NextCheckingTimeStoreDefinition(2);

    public NextCheckingTimeStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // RefreshTokenExpireDefinition resolves SharedPreferences under this same name, so the
        // sign-out use case and this store get the same preferences binding.
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.NextCheckingTimeStore);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new PreferenceNextCheckingTimeStore(preferences);
    }
}

/*
 * Wraps the SharedPreferences named PrefStoreKey.ShowOnboardFlagStore in an OnboardFlagStore.
 * SettingsModule registers the shared INSTANCE for OnboardFlagRepository.
 */
package app.widget.di;

import android.content.SharedPreferences;

import app.prefs3.OnboardFlagStore;
import app.di.PrefStoreKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class ShowOnboardFlagStoreDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves the registration; arity 2 matches invoke's scope
     * and parameters arguments.
     */
    public static final ShowOnboardFlagStoreDefinition INSTANCE = new ShowOnboardFlagStoreDefinition(2);

    public ShowOnboardFlagStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only this one named preferences binding is needed; nothing else is resolved from the
        // scope.
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.ShowOnboardFlagStore);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new OnboardFlagStore(preferences);
    }
}

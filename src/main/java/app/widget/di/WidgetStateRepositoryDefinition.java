/*
 * Builds a PreferenceWidgetStateRepository over the SharedPreferences named
 * PrefStoreKey.WidgetStateRepository. SettingsModule registers the shared INSTANCE for
 * WidgetStateStore.
 */
package app.widget.di;

import android.content.SharedPreferences;

import app.di.PrefStoreKey;
import app.widget.impl.PreferenceWidgetStateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class WidgetStateRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless and shared; arity 2 matches invoke's two arguments.
     */
    public static final WidgetStateRepositoryDefinition INSTANCE = new WidgetStateRepositoryDefinition(2);

    public WidgetStateRepositoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The name keeps widget state on its own preferences binding, apart from the
        // PrefStoreKey.MyWidgetStore binding used for WidgetRepository.
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.WidgetStateRepository);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new PreferenceWidgetStateRepository(preferences);
    }
}

/*
 * Builds two objects in layers: a PreferenceMyWidgetStore over the SharedPreferences named
 * PrefStoreKey.MyWidgetStore, wrapped in the WallpaperRepository that is returned. SettingsModule
 * registers the shared INSTANCE for WidgetRepository, so a request for that type gets the wrapper.
 */
package app.widget.di;

import android.content.SharedPreferences;

import app.di.PrefStoreKey;
import app.widget.impl.PreferenceMyWidgetStore;
import app.widget.impl.WallpaperRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class MyWidgetStoreDefinition extends Lambda implements Function2 {
    public static final MyWidgetStoreDefinition INSTANCE = new MyWidgetStoreDefinition(2);

    public MyWidgetStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.MyWidgetStore);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        // A new inner store is made on each call and handed to the wrapper; the method keeps no
        // other reference to it.
        PreferenceMyWidgetStore myWidgetStore = new PreferenceMyWidgetStore(preferences);
        return new WallpaperRepository(myWidgetStore);
    }
}

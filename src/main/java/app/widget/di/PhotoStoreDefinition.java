/*
 * Creates a PreferencePhotoStore backed by the SharedPreferences named
 * PrefStoreKey.Arashi03PhotoStore. PhotoModule registers it for PhotoStore, and
 * PhotoImageSetDefinition resolves that binding when it builds its repository.
 */
package app.widget.di;

import android.content.SharedPreferences;

import app.prefs.PreferencePhotoStore;
import app.di.PrefStoreKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class PhotoStoreDefinition extends Lambda implements Function2 {
    /**
     * Stateless and shared; arity 2 matches invoke's scope and parameters arguments.
     */
    public static final PhotoStoreDefinition INSTANCE = new PhotoStoreDefinition(2);

    public PhotoStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The name keeps the photo store on its own preferences binding, apart from the image set
        // and refresh rate names.
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.Arashi03PhotoStore);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        return new PreferencePhotoStore(preferences);
    }
}

/*
 * Builds the photo set repository from three dependencies: a DateTimeGetter, the PhotoStore, and
 * the SharedPreferences named PrefStoreKey.Arashi03PhotoImageSet. PhotoModule registers the shared
 * INSTANCE for PhotoImageSetRepository. It also registers PhotoStore through PhotoStoreDefinition,
 * which supplies the PreferencePhotoStore resolved here.
 */
package app.widget.di;

import android.content.SharedPreferences;

import datetime.DateTimeGetter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import photo.PhotoStore;
import app.prefs.PreferencePhotoSetRepository;
import app.di.PrefStoreKey;

public final class PhotoImageSetDefinition extends Lambda implements Function2 {
    public static final PhotoImageSetDefinition INSTANCE = new PhotoImageSetDefinition(2);

    public PhotoImageSetDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null);
        // PhotoStore comes from the container, so this repository uses the PhotoStore entry that
        // PhotoModule registers and does not create one of its own.
        PhotoStore photoStore = (PhotoStore) scope.get(Reflection.getOrCreateKotlinClass(PhotoStore.class), null, null);
        Qualifier qualifier = QualifierKt.named(PrefStoreKey.Arashi03PhotoImageSet);
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), qualifier, null);
        // This constructor takes the clock first and the preferences second, an order unlike the
        // other preference-backed definitions in this package.
        return new PreferencePhotoSetRepository(dateTimeGetter, preferences, photoStore);
    }
}

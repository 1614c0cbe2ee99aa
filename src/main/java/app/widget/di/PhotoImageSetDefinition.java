package app.widget.di;

import android.content.SharedPreferences;

import datetime.DateTimeGetter;
import kotlin.jvm.internal.Intrinsics;
import photo.PhotoStore;
import app.prefs.PreferencePhotoSetRepository;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import app.collect.c0_2;

/**
 * Builds PreferencePhotoSetRepository from the unqualified DateTimeGetter, the PhotoStore binding
 * and its own PrefStoreKey.Arashi03PhotoImageSet preferences.
 */
public final class PhotoImageSetDefinition extends qc.l_2 implements pc.p_2 {
    public static final PhotoImageSetDefinition INSTANCE = new PhotoImageSetDefinition(2);

    public PhotoImageSetDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        c0_2 reflection = b0_2.a;
        DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.a(null, reflection.b(DateTimeGetter.class), null);
        PhotoStore photoStore = (PhotoStore) scope.a(null, reflection.b(PhotoStore.class), null);
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.Arashi03PhotoImageSet);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, reflection.b(SharedPreferences.class), qualifier);
        // The argument order is time source, preferences, photo store. Other definitions pass the
        // preferences first.
        return new PreferencePhotoSetRepository(dateTimeGetter, preferences, photoStore);
    }
}

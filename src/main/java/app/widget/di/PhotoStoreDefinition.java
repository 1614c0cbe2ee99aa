package app.widget.di;

import android.content.SharedPreferences;

import app.prefs.PreferencePhotoStore;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds PreferencePhotoStore, which PhotoModule binds as PhotoStore. It uses the
 * PrefStoreKey.Arashi03PhotoStore preferences, and PhotoImageSetDefinition requests this same
 * type.
 */
public final class PhotoStoreDefinition extends qc.l_2 implements pc.p_2 {
    public static final PhotoStoreDefinition INSTANCE = new PhotoStoreDefinition(2);

    public PhotoStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.Arashi03PhotoStore);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, b0_2.a.b(SharedPreferences.class), qualifier);
        return new PreferencePhotoStore(preferences);
    }
}

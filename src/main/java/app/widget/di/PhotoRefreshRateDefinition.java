package app.widget.di;

import android.content.SharedPreferences;

import app.prefs.PhotoRefreshRateStore;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds PhotoRefreshRateStore, which PhotoModule binds as RefreshRateStore. It uses the
 * preferences qualified by PrefStoreKey.Arashi03PhotoRefreshRate and needs nothing else.
 */
public final class PhotoRefreshRateDefinition extends qc.l_2 implements pc.p_2 {
    public static final PhotoRefreshRateDefinition INSTANCE = new PhotoRefreshRateDefinition(2);

    public PhotoRefreshRateDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.Arashi03PhotoRefreshRate);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, b0_2.a.b(SharedPreferences.class), qualifier);
        return new PhotoRefreshRateStore(preferences);
    }
}

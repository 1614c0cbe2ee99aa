package app.widget.di;

import android.content.SharedPreferences;

import app.di.PrefStoreKey;
import app.collect.b0_2;
import app.widget.impl.PreferenceMyWidgetStore;
import app.widget.impl.WallpaperRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a PreferenceMyWidgetStore on the PrefStoreKey.MyWidgetStore preferences. It returns that
 * store wrapped in WallpaperRepository, which SettingsModule binds as WidgetRepository.
 */
public final class MyWidgetStoreDefinition extends qc.l_2 implements pc.p_2 {
    public static final MyWidgetStoreDefinition INSTANCE = new MyWidgetStoreDefinition(2);

    public MyWidgetStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.MyWidgetStore);
        SharedPreferences preferences = (SharedPreferences) scope.a(null, b0_2.a.b(SharedPreferences.class), qualifier);
        // The inner store is not registered itself, so nothing else can obtain it from scope.
        PreferenceMyWidgetStore myWidgetStore = new PreferenceMyWidgetStore(preferences);
        return new WallpaperRepository(myWidgetStore);
    }
}

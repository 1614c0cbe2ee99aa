package app.widget.di;

import android.content.SharedPreferences;

import authprefs.PreferenceRefreshTokenExpireStore;
import datetime.DateTimeGetter;
import app.di.PrefStoreKey;
import app.collect.b0_2;
import app.collect.c0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds PreferenceRefreshTokenExpireStore, which SettingsModule binds as TokenExpireStore. It
 * uses the PrefStoreKey.RefreshTokenExpireStore preferences and the unqualified DateTimeGetter.
 */
public final class RefreshTokenStoreDefinition extends qc.l_2 implements pc.p_2 {
    public static final RefreshTokenStoreDefinition INSTANCE = new RefreshTokenStoreDefinition(2);

    public RefreshTokenStoreDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // RefreshTokenExpireDefinition requests this same key, so both places must change
        // together.
        yg.b_2 qualifier = a1.a_2.l0(PrefStoreKey.RefreshTokenExpireStore);
        c0_2 reflection = b0_2.a;
        SharedPreferences preferences = (SharedPreferences) scope.a(null, reflection.b(SharedPreferences.class), qualifier);
        DateTimeGetter dateTimeGetter = (DateTimeGetter) scope.a(null, reflection.b(DateTimeGetter.class), null);
        return new PreferenceRefreshTokenExpireStore(preferences, dateTimeGetter);
    }
}

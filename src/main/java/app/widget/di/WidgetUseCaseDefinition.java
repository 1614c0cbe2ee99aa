package app.widget.di;

import auth.TokenExpireStore;
import datetime.DateTimeGetter;
import kotlin.jvm.internal.Intrinsics;
import membership.NextCheckTimeCalculator;
import app.collect.b0_2;
import app.collect.c0_2;
import app.user.UserInfoSource;

/**
 * Builds NextCheckTimeCalculator from UserInfoSource, DateTimeGetter and TokenExpireStore.
 * SettingsModule binds the result as NowProvider, so that request resolves here.
 */
public final class WidgetUseCaseDefinition extends qc.l_2 implements pc.p_2 {
    public static final WidgetUseCaseDefinition INSTANCE = new WidgetUseCaseDefinition(2);

    public WidgetUseCaseDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        c0_2 reflection = b0_2.a;
        return new NextCheckTimeCalculator((UserInfoSource) scope.a(null, reflection.b(UserInfoSource.class), null), (DateTimeGetter) scope.a(null, reflection.b(DateTimeGetter.class), null), (TokenExpireStore) scope.a(null, reflection.b(TokenExpireStore.class), null));
    }
}

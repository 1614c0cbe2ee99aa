package app.widget.di;

import auth.AuthStateDao;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import user.UserInfoGetterImpl;

/**
 * Builds UserInfoGetterImpl from the unqualified AuthStateDao. SettingsModule binds the result as
 * UserInfoSource.
 */
public final class BatteryStateUseCaseDefinition extends qc.l_2 implements pc.p_2 {
    public static final BatteryStateUseCaseDefinition INSTANCE = new BatteryStateUseCaseDefinition(2);

    public BatteryStateUseCaseDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object r(Object scopeObject, Object parametersObject) {
        ah.b_2 scope = (ah.b_2) scopeObject;
        xg.a_2 it = (xg.a_2) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UserInfoGetterImpl((AuthStateDao) scope.a(null, b0_2.a.b(AuthStateDao.class), null));
    }
}

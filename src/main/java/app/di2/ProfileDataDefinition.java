package app.di2;

import app.signin.SignInStateStoreViewModelImpl;
import datetime.DateTimeGetter;
import app.user.UserInfoSource;
import app.collect.b0_2;

/**
 * Builds SignInStateStoreViewModelImpl for ServiceModule as a factory. It passes UserInfoSource
 * then DateTimeGetter, matching constructor order.
 */
public final class ProfileDataDefinition extends qc.l_2 implements pc.p_2 {
    public static final ProfileDataDefinition INSTANCE = new ProfileDataDefinition(2);

    public ProfileDataDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        qc.j.f(scope, "$this$viewModel");
        qc.j.f(parametersHolder, "it");
        return new SignInStateStoreViewModelImpl(
                (UserInfoSource) scope.a(null, b0_2.a.b(UserInfoSource.class), null),
                (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null));
    }

}

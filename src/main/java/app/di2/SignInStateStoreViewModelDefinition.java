package app.di2;

import app.signin.SignInStateStoreViewModelImpl;
import datetime.DateTimeGetter;
import app.user.UserInfoSource;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds SignInStateStoreViewModelImpl for ServiceModule as a factory. It passes UserInfoSource
 * then DateTimeGetter, matching constructor order.
 */
public final class SignInStateStoreViewModelDefinition extends Lambda<Object> implements pc.p_2 {
    public static final SignInStateStoreViewModelDefinition INSTANCE = new SignInStateStoreViewModelDefinition(2);

    public SignInStateStoreViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SignInStateStoreViewModelImpl(
                (UserInfoSource) scope.a(null, b0_2.a.b(UserInfoSource.class), null),
                (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null));
    }

}

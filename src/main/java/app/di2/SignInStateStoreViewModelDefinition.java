/*
 * Koin view-model definition that creates SignInStateStoreViewModelImpl from the UserInfoSource
 * and DateTimeGetter in the calling scope. invoke casts its arguments, rejects a null scope or
 * parameters holder, and then resolves the two dependencies one after another.
 */
package app.di2;

import app.signin.SignInStateStoreViewModelImpl;
import datetime.DateTimeGetter;
import app.user.UserInfoSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds SignInStateStoreViewModelImpl for ServiceModule as a factory. It passes UserInfoSource
 * then DateTimeGetter, matching constructor order.
 */
public final class SignInStateStoreViewModelDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Shared stateless instance used for every call.
     */
    public static final SignInStateStoreViewModelDefinition INSTANCE = new SignInStateStoreViewModelDefinition(2);

    public SignInStateStoreViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each lookup passes null for qualifier and parameters, so the unqualified definition of
        // each type is used; Koin throws if one is absent.
        return new SignInStateStoreViewModelImpl(
                (UserInfoSource) scope.get(Reflection.getOrCreateKotlinClass(UserInfoSource.class), null, null),
                (DateTimeGetter) scope.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null));
    }

}

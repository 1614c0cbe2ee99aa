package app.di2;

import app.signinerror.SignInErrorHandlerImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ServiceModule registers this as the singleton for SignInErrorHandler. It builds
 * SignInErrorHandlerImpl without any scope lookups.
 */
public final class SignInErrorHandlerDefinition extends Lambda<Object> implements pc.p_2 {
    public static final SignInErrorHandlerDefinition INSTANCE = new SignInErrorHandlerDefinition(2);

    public SignInErrorHandlerDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SignInErrorHandlerImpl();
    }

}

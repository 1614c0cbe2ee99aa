/*
 * Koin single definition that returns a new SignInErrorHandlerImpl built with no constructor
 * arguments; invoke checks its scope and parameters holder for null first, reporting the receiver
 * under the name $this$single.
 */
package app.di2;

import app.signinerror.SignInErrorHandlerImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * ServiceModule registers this as the singleton for SignInErrorHandler. It builds
 * SignInErrorHandlerImpl without any scope lookups.
 */
public final class SignInErrorHandlerDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Stateless, so one shared instance can serve as the definition for every call.
     */
    public static final SignInErrorHandlerDefinition INSTANCE = new SignInErrorHandlerDefinition(2);

    public SignInErrorHandlerDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SignInErrorHandlerImpl();
    }

}

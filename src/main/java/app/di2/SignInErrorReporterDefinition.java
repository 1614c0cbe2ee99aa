/*
 * Koin single definition that builds SignInErrorReporter around the AppVersionChecker resolved in
 * the calling scope, once both invoke arguments pass their null checks.
 */
package app.di2;

import app.appversion.AppVersionChecker;
import app.signinerror.SignInErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * ServiceModule registers this as the singleton for ErrorReporter. It builds SignInErrorReporter
 * over the scope's AppVersionChecker.
 */
public final class SignInErrorReporterDefinition extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final SignInErrorReporterDefinition INSTANCE = new SignInErrorReporterDefinition(2);

    public SignInErrorReporterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments arrive as Object; the casts fail with ClassCastException if Koin passes
        // other types.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AppVersionChecker is found by class alone; if nothing is registered for it Koin throws
        // and no reporter is built.
        return new SignInErrorReporter((AppVersionChecker) scope.get(Reflection.getOrCreateKotlinClass(AppVersionChecker.class), null, null));
    }

}

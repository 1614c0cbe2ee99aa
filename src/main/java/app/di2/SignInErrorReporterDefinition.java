package app.di2;

import app.appversion.AppVersionChecker;
import app.signinerror.SignInErrorReporter;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ServiceModule registers this as the singleton for ErrorReporter. It builds SignInErrorReporter
 * over the scope's AppVersionChecker.
 */
public final class SignInErrorReporterDefinition extends Lambda<Object> implements pc.p_2 {
    public static final SignInErrorReporterDefinition INSTANCE = new SignInErrorReporterDefinition(2);

    public SignInErrorReporterDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SignInErrorReporter((AppVersionChecker) scope.a(null, b0_2.a.b(AppVersionChecker.class), null));
    }

}

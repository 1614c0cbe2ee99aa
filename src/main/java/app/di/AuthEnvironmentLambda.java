package app.di;

import android.content.Context;
import android.net.Uri;

import auth.AuthEnvironment;
import com.evronor.widget.R;
import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Builds the AuthEnvironment: the provider named by the system property widget.signin.server, this app as client.
 */
public final class AuthEnvironmentLambda extends Lambda implements Function2 {
    public static final String SERVER_PROPERTY = "widget.signin.server";

    public static final AuthEnvironmentLambda instance = new AuthEnvironmentLambda();

    public AuthEnvironmentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        Context context = ModuleExtKt.androidContext(scope);
        // The sign-in provider is a setting of the run, not of the code.
        String server = System.getProperty(SERVER_PROPERTY, "");
        return new AuthEnvironment(
                Uri.parse(server + "/authorize"),
                Uri.parse(server + "/token"),
                context.getString(R.string.signin_client_id),
                Uri.parse(context.getString(R.string.signin_redirect_uri)));
    }
}

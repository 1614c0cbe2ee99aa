package app.di;

import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;
import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Builds AppAuth's AuthorizationService on the application context.
 */
public final class AuthorizationServiceLambda extends Lambda implements Function2 {
    public static final AuthorizationServiceLambda instance = new AuthorizationServiceLambda();

    public AuthorizationServiceLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        // The connection opens whatever scheme the endpoint names, so a plain-http provider is reached too.
        AppAuthConfiguration configuration = new AppAuthConfiguration.Builder()
                .setConnectionBuilder(uri -> (HttpURLConnection) new URL(uri.toString()).openConnection())
                .build();
        return new AuthorizationService(ModuleExtKt.androidContext(scope), configuration);
    }
}

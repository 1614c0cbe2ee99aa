/*
 * Builds a UserInfoGetterImpl backed by the AuthStateDao that the Koin scope resolves by type.
 * SettingsModule registers the shared INSTANCE for UserInfoSource, and WidgetUseCaseDefinition
 * resolves that type when it builds NextCheckTimeCalculator.
 */
package app.widget.di;

import auth.AuthStateDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import user.UserInfoGetterImpl;

public final class BatteryStateUseCaseDefinition extends Lambda implements Function2 {
    public static final BatteryStateUseCaseDefinition INSTANCE = new BatteryStateUseCaseDefinition(2);

    public BatteryStateUseCaseDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the container has no AuthStateDao binding, this lookup throws and nothing is
        // returned.
        return new UserInfoGetterImpl((AuthStateDao) scope.get(Reflection.getOrCreateKotlinClass(AuthStateDao.class), null, null));
    }
}

/*
 * Acts as the two-argument factory lambda of a Koin single definition. It null-checks the scope
 * and parameters, then wraps the qualified SharedPreferences in a new PreferenceDailyPhotoLogic.
 */
package app.widget.di;

import android.content.SharedPreferences;

import app.di.PrefStoreKey;
import app.widget.impl.PreferenceDailyPhotoLogic;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

/**
 * Builds PreferenceDailyPhotoLogic on the PrefStoreKey.DailyPhotoLogic preferences. SettingsModule
 * binds it as DailyPhotoLogic.
 */
public final class DailyPhotoLogicDefinition extends Lambda implements Function2 {
    /**
     * One shared, stateless instance; arity 2 matches invoke's two arguments.
     */
    public static final DailyPhotoLogicDefinition INSTANCE = new DailyPhotoLogicDefinition(2);

    public DailyPhotoLogicDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        ParametersHolder it = (ParametersHolder) parametersObject;
        // The names are those of the Kotlin lambda's receiver and parameter, so a null argument
        // fails with an error naming them.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no SharedPreferences is bound under this qualifier, scope.get throws and no logic is
        // built.
        SharedPreferences preferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named(PrefStoreKey.DailyPhotoLogic), null);
        return new PreferenceDailyPhotoLogic(preferences);
    }
}

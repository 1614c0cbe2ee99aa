package app.wiring;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import app.widget.WidgetRepository;
import app.widget.WidgetStateStore;

import app.widget2.WidgetUpdaterSupporterImpl;

import datetime.DateTimeGetter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user.UserInfoSource;

/**
 * Builds the WidgetUpdaterSupporterImpl that ModuleDefinition binds as the WidgetSupporter
 * singleton.
 */
public final class ControllerFactory extends Lambda implements Function2 {
    public static final ControllerFactory INSTANCE = new ControllerFactory(2);

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        Scope $this$single = (Scope)arg1;
        ParametersHolder it = (ParametersHolder)arg2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Argument order is date-time getter, user info, state store, then repository, which
        // differs from the order used by the updaters in WidgetFactory.
        WidgetUpdaterSupporterImpl instance = new WidgetUpdaterSupporterImpl(
                (DateTimeGetter)$this$single.get(Reflection.getOrCreateKotlinClass(DateTimeGetter.class), null, null),
                (UserInfoSource)$this$single.get(Reflection.getOrCreateKotlinClass(UserInfoSource.class), null, null),
                (WidgetStateStore)$this$single.get(Reflection.getOrCreateKotlinClass(WidgetStateStore.class), null, null),
                (WidgetRepository)$this$single.get(Reflection.getOrCreateKotlinClass(WidgetRepository.class), null, null)
        );

        return instance;
    }

    public ControllerFactory(int arity) {
        super(arity);
    }
}

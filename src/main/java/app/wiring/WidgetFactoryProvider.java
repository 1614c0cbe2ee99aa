package app.wiring;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the WidgetFactory bound as the WidgetUpdaterFactory singleton, handing it the first
 * argument as its scope.
 */
public final class WidgetFactoryProvider
extends Lambda
implements Function2 {
    public static final WidgetFactoryProvider INSTANCE = new WidgetFactoryProvider(2);

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        Scope $this$single = (Scope)arg1;
        ParametersHolder it = (ParametersHolder)arg2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");


        WidgetFactory instance = new WidgetFactory($this$single);
        return instance;
    }

    public WidgetFactoryProvider(int arity) {
        super(arity);
    }
}

package app.wiring;

import app.functions.p_2;

import app.collect.j;
import app.collect.l_2;

/**
 * Creates the WidgetFactory bound as the WidgetUpdaterFactory singleton, handing it the first
 * argument as its scope.
 */
public final class WidgetFactoryProvider
extends l_2
implements p_2 {
    public static final WidgetFactoryProvider INSTANCE = new WidgetFactoryProvider(2);

    @Override
    public final Object r(Object arg1, Object arg2) {

        ah.b_2 $this$single = (ah.b_2)arg1;
        xg.a_2 it = (xg.a_2)arg2;
        j.f($this$single, "$this$single");
        j.f(it, "it");


        WidgetFactory instance = new WidgetFactory($this$single);
        return instance;
    }

    public WidgetFactoryProvider(int arity) {
        super(arity);
    }
}

/*
 * Null-checks both arguments of the definition lambda and returns a new WidgetFactory that holds
 * the first.
 */
package app.wiring;

import pc.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the WidgetFactory bound as the WidgetUpdaterFactory singleton, handing it the first
 * argument as its scope.
 */
public final class WidgetUpdaterFactoryDefinition
extends Lambda<Object>
implements p_2 {
    /**
     * One shared instance; arity 2 matches r's two arguments.
     */
    public static final WidgetUpdaterFactoryDefinition INSTANCE = new WidgetUpdaterFactoryDefinition(2);

    @Override
    public final Object r(Object arg1, Object arg2) {

        ah.b_2 $this$single = (ah.b_2)arg1;
        xg.a_2 it = (xg.a_2)arg2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");


        // A new WidgetFactory is made on every call, and the singleton binding decides how often
        // that happens.
        WidgetFactory instance = new WidgetFactory($this$single);
        return instance;
    }

    public WidgetUpdaterFactoryDefinition(int arity) {
        super(arity);
    }
}

/*
 * Acts as the two-argument factory of a singleton definition. It null-checks both arguments and
 * builds WidgetProviderDelegateImpl from four values taken from the first argument.
 */
package app.wiring;

import app.widget.WidgetStateStore;

import app.widget.delegate.WidgetProviderDelegate;
import app.widget.delegate.WidgetProviderDelegateImpl;
import app.widget.delegate.WidgetUpdaterFactory;

import app.widget2.WidgetSupporter;

import pc.p_2;

import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import widget.alrovo.AlroVoChecker;

/**
 * Creates the WidgetProviderDelegateImpl bound as the WidgetProviderDelegate singleton.
 */
public final class WidgetProviderDelegateDefinition
extends Lambda<Object>
implements p_2 {
    /**
     * One shared instance; arity 2 matches r's two arguments.
     */
    public static final WidgetProviderDelegateDefinition INSTANCE = new WidgetProviderDelegateDefinition(2);

    @Override
    public final Object r(Object arg1, Object arg2) {

        ah.b_2 $this$single = (ah.b_2)arg1;
        xg.a_2 it = (xg.a_2)arg2;
        // These names are those of the Kotlin lambda, and a null argument fails here before
        // anything is built.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // WidgetUpdaterFactory and WidgetSupporter are bound in WiringModule. WidgetStateStore
        // and AlroVoChecker are not bound there, yet this call needs all four.
        WidgetProviderDelegate instance = new WidgetProviderDelegateImpl(
            (WidgetStateStore)$this$single.a(null, b0_2.a.b(WidgetStateStore.class), null),
            (WidgetUpdaterFactory)$this$single.a(null, b0_2.a.b(WidgetUpdaterFactory.class), null),
            (AlroVoChecker)$this$single.a(null, b0_2.a.b(AlroVoChecker.class), null),
            (WidgetSupporter)$this$single.a(null, b0_2.a.b(WidgetSupporter.class), null)
        );

        // Each call returns a new delegate, so keeping one instance is up to the singleton
        // binding.
        return instance;
    }

    public WidgetProviderDelegateDefinition(int arity) {
        super(arity);
    }
}

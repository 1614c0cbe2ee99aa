/*
 * Supplies a two-argument function whose r method turns a scope into a WidgetUpdaterSupporterImpl
 * built from four values that scope returns.
 */
package app.wiring;

import app.widget.WidgetRepository;
import app.widget.WidgetStateStore;

import app.widget2.WidgetUpdaterSupporterImpl;

import datetime.DateTimeGetter;

import pc.p_2;

import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.user.UserInfoSource;

/**
 * Builds the WidgetUpdaterSupporterImpl that WiringModule binds as the WidgetSupporter
 * singleton.
 */
public final class WidgetSupporterDefinition extends Lambda<Object> implements p_2 {
    /**
     * Arity 2 matches the two parameters r takes; WiringModule uses this shared instance.
     */
    public static final WidgetSupporterDefinition INSTANCE = new WidgetSupporterDefinition(2);

    @Override
    public final Object r(Object arg1, Object arg2) {

        ah.b_2 $this$single = (ah.b_2)arg1;
        xg.a_2 it = (xg.a_2)arg2;
        // Both arguments must be non-null; a null fails with the parameter name given here.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Each argument comes from a scope call keyed by its class and is cast to the type the
        // constructor expects at that position.
        WidgetUpdaterSupporterImpl instance = new WidgetUpdaterSupporterImpl(
                (DateTimeGetter)$this$single.a(null, b0_2.a.b(DateTimeGetter.class), null),
                (UserInfoSource)$this$single.a(null, b0_2.a.b(UserInfoSource.class), null),
                (WidgetStateStore)$this$single.a(null, b0_2.a.b(WidgetStateStore.class), null),
                (WidgetRepository)$this$single.a(null, b0_2.a.b(WidgetRepository.class), null)
        );

        return instance;
    }

    public WidgetSupporterDefinition(int arity) {
        super(arity);
    }
}

/*
 * Kotlin zero-argument function whose invoke does nothing but return Unit; INSTANCE is a shared
 * instance with arity 0.
 */
package com.evronor.widget.presentation.view.home;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}

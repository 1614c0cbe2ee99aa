package com.evronor.widget.presentation.view.home;

import cc.p_2;

import app.collect.l_2;

/**
 * Zero-argument callback that does nothing. Use the shared INSTANCE.
 */
public final class NoOpAction extends l_2 implements pc.a_2 {

    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object e() {
        return p_2.a;
    }
}

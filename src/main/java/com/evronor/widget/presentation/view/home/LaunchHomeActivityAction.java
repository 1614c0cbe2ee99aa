package com.evronor.widget.presentation.view.home;

import android.content.Intent;

import cc.p_2;

import app.collect.l_2;

/**
 * Zero-argument callback that hands the fragment an Intent for HomeActivity, using N() as the
 * Context.
 */
public final class LaunchHomeActivityAction extends l_2 implements pc.a_2 {

    public final HomeFragment fragment;

    public LaunchHomeActivityAction(HomeFragment $fragment) {
        super(0);
        this.fragment = $fragment;
    }

    @Override
    public final Object e() {
        fragment.T(
                new Intent(fragment.N(), HomeActivity.class)
        );
        return p_2.a;
    }
}

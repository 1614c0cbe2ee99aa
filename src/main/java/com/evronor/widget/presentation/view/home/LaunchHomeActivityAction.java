package com.evronor.widget.presentation.view.home;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that hands the fragment an Intent for HomeActivity, using
 * requireActivity() as the Context.
 */
public final class LaunchHomeActivityAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public final HomeFragment fragment;

    public LaunchHomeActivityAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        fragment.startActivity(
                new Intent(fragment.requireActivity(), HomeActivity.class)
        );
        return Unit.INSTANCE;
    }
}

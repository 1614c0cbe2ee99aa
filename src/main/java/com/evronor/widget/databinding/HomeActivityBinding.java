/*
 * Holds the home screen's root, bottom navigation bar and two fragment containers. The caller
 * looks all of them up from home_activity and passes them in; this class finds nothing on its own.
 */
package com.evronor.widget.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of home_activity. */
public final class HomeActivityBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavView;
    public final FragmentContainerView fragmentContainer;
    public final FragmentContainerView fragmentFullContentContainer;

    /**
     * Nothing is checked here: each argument, null included, is stored exactly as it is passed.
     */
    public HomeActivityBinding(ConstraintLayout root, BottomNavigationView bottomNavView,
                               FragmentContainerView fragmentContainer, FragmentContainerView fragmentFullContentContainer) {
        this.root = root;
        this.bottomNavView = bottomNavView;
        this.fragmentContainer = fragmentContainer;
        this.fragmentFullContentContainer = fragmentFullContentContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

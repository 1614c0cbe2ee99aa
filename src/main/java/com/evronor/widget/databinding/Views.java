/*
 * Finds a required view under a root and throws when the layout lacks it.
 */
package com.evronor.widget.databinding;

import android.view.View;

/** The lookup the view bindings share. */
final class Views {
    private Views() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id) {
        // T is inferred from the caller's target type, so a view of another class fails with
        // ClassCastException at the call site.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}

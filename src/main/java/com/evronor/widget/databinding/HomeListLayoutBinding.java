/*
 * Binds one list section of the home tab. The view passed must be the section's root
 * ConstraintLayout, or the cast throws ClassCastException.
 */
package com.evronor.widget.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evronor.widget.R;
import com.google.android.material.button.MaterialButton;

/** View binding of home_list_layout (the mail and news sections of the home tab). */
public final class HomeListLayoutBinding {
    public final ConstraintLayout root;
    public final MaterialButton btnShowAllItem;
    public final RecyclerView recyclerView;

    private HomeListLayoutBinding(ConstraintLayout root, MaterialButton btnShowAllItem, RecyclerView recyclerView) {
        this.root = root;
        this.btnShowAllItem = btnShowAllItem;
        this.recyclerView = recyclerView;
    }

    public static HomeListLayoutBinding bind(View view) {
        // The button and list ids repeat in every section, so they are looked up below the given
        // root rather than across the whole screen.
        return new HomeListLayoutBinding((ConstraintLayout) view,
                Views.require(view, R.id.btn_show_all_item), Views.require(view, R.id.recycler_view));
    }
}

/*
 * Inflates the battery picker layout and keeps its root and its two choice views for the configure
 * screen to wire up.
 */
package com.evronor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evronor.widget.R;

/**
 * View binding of layout battery_select_configure_activity.
 */
public final class BatterySelectConfigureActivityBinding {
    public final LinearLayout rootView;
    public final View battery01Select;
    public final View battery02Select;

    private BatterySelectConfigureActivityBinding(LinearLayout rootView, View battery01Select, View battery02Select) {
        this.rootView = rootView;
        this.battery01Select = battery01Select;
        this.battery02Select = battery02Select;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BatterySelectConfigureActivityBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller must set the root as content
        // itself. These lookups are not checked, so an id the layout lacks leaves that field null.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.battery_select_configure_activity, null, false);
        return new BatterySelectConfigureActivityBinding(root, root.findViewById(R.id.battery01_select), root.findViewById(R.id.battery02_select));
    }
}

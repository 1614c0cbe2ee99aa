/*
 * Inflates the photo-with-date widget picker layout and keeps its root and its two choice views
 * for the configure screen to wire up.
 */
package com.evronor.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evronor.widget.R;

/**
 * View binding of layout photo_with_date_select_configure_activity.
 */
public final class PhotoWithDateSelectConfigureActivityBinding {
    public final LinearLayout rootView;
    public final View calendar01Select;
    public final View calendar02Select;

    private PhotoWithDateSelectConfigureActivityBinding(LinearLayout rootView, View calendar01Select, View calendar02Select) {
        this.rootView = rootView;
        this.calendar01Select = calendar01Select;
        this.calendar02Select = calendar02Select;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PhotoWithDateSelectConfigureActivityBinding inflate(LayoutInflater inflater) {
        // The root gets no parent, so the caller attaches it, for example as the activity content.
        // findViewById is not checked here, so a choice id that is absent from the layout leaves
        // its field null instead of throwing.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.photo_with_date_select_configure_activity, null, false);
        return new PhotoWithDateSelectConfigureActivityBinding(root, root.findViewById(R.id.calendar01_select), root.findViewById(R.id.calendar02_select));
    }
}

/*
 * Holds the views of a list-item layout for direct access, built either from children found under
 * a ConstraintLayout root or from a button-based layout. bind looks up each required child in turn
 * and throws, naming the resource of the first one that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.CompatUtils;
import com.google.android.material.button.MaterialButton;
import com.evronor.widget.R;

public final class ItemNewsBinding {
    public final TextView titleView;
    /**
     * Typed View because the second constructor stores a RecyclerView here.
     */
    public final View dateView;
    /**
     * Typed View so it can hold either an ImageView or a MaterialButton.
     */
    public final View iconView;
    public final ConstraintLayout rootView;

    public ItemNewsBinding(ConstraintLayout rootView, ConstraintLayout headerLayout, ImageView imgNewIcon,
                            TextView itemTitle, TextView publish_date) {
        this.rootView = rootView;
        this.iconView = imgNewIcon;
        this.titleView = itemTitle;
        this.dateView = publish_date;
    }

    /**
     * Maps iconButton to iconView, recyclerView to dateView and title to titleView.
     */
    public ItemNewsBinding(ConstraintLayout rootView, MaterialButton button, MaterialButton iconButton,
                            RecyclerView recyclerView, TextView title) {
        this.rootView = rootView;
        this.iconView = iconButton;
        this.dateView = recyclerView;
        this.titleView = title;
    }

    public static ItemNewsBinding bind(View rootView) {
        // Holds the id being looked up, so the error message can name the view that failed.
        int id;
        {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;
            id = R.id.img_new_icon;
            ImageView img_new_icon = (ImageView) CompatUtils.findChildViewById(rootView, R.id.img_new_icon);
            if (img_new_icon != null) {
                id = R.id.item_title;
                TextView item_title = (TextView) CompatUtils.findChildViewById(rootView, R.id.item_title);
                if (item_title != null) {
                    id = R.id.publish_date;
                    TextView publish_date = (TextView) CompatUtils.findChildViewById(rootView, R.id.publish_date);
                    if (publish_date != null) {
                        id = R.id.spacer;
                        // The spacer must exist for binding to succeed, even though the binding
                        // does not keep it.
                        Space spacer = (Space) CompatUtils.findChildViewById(rootView, R.id.spacer);
                        if (spacer != null) {
                            // The root is passed as both the root and the header layout.
                            return new ItemNewsBinding(rootView_, rootView_, img_new_icon, item_title, publish_date);
                        }
                    }
                }
            }
        }
        // For example, if item_title is absent, id still holds R.id.item_title, so the message
        // names that resource.
        String missingId_ = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}

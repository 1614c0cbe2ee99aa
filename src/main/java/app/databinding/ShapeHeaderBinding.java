/*
 * Holds the coordinator root, shaped image view and title view of a header layout. All three are
 * set once in the constructor, so callers reach them directly without any lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeHeaderBinding {
    public final ShapeableImageView imageView;
    public final TextView titleView;
    public final CoordinatorLayout rootLayout;

    public ShapeHeaderBinding(CoordinatorLayout rootLayout_, ShapeableImageView imageView_, View backgroundColor, TextView title, Toolbar toolbar) {
        rootLayout = rootLayout_;
        imageView = imageView_;
        titleView = title;

    }

}

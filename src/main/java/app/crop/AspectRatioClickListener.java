/*
 * Handles a tap on an aspect-ratio item, a ViewGroup whose first child is an AspectRatioTextView.
 * The child's ratio k goes to the crop view held in the activity's field L, and the image is then
 * re-wrapped to the crop bounds. On a tap of an item that was not selected, only this item is
 * marked selected among the groups in T.
 */
package app.crop;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import java.util.Iterator;

public final class AspectRatioClickListener implements View.OnClickListener {
    public final UCropActivity activity;
    
    public AspectRatioClickListener(final UCropActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View v) {
        final ac.a_2 cropImageView = this.activity.L;
        final AspectRatioTextView aspectRatioTextView = (AspectRatioTextView)((ViewGroup)v).getChildAt(0);
        if (v.isSelected()) {
            // Clicking the selected ratio again swaps its sides
            if (aspectRatioTextView.k != 0.0f) {
                final float m = aspectRatioTextView.m;
                aspectRatioTextView.m = aspectRatioTextView.n;
                aspectRatioTextView.n = m;
                aspectRatioTextView.k = aspectRatioTextView.m / aspectRatioTextView.n;
            }
            aspectRatioTextView.o();
        }
        cropImageView.setTargetAspectRatio(aspectRatioTextView.k);
        this.activity.L.setImageToWrapCropBounds(true);
        if (!v.isSelected()) {
            final Iterator iterator = this.activity.T.iterator();
            while (iterator.hasNext()) {
                final ViewGroup viewGroup = (ViewGroup) iterator.next();
                viewGroup.setSelected(viewGroup == v);
            }
        }
    }
}

/*
 * Turns wheel scrolling into zoom about the crop rectangle's centre. Method a maps the delta to a
 * target scale, b re-wraps the image to the crop bounds, and c calls h on the crop view.
 */
package app.crop;

import android.graphics.RectF;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ScaleWheelListener implements HorizontalProgressWheelView.a_2 {
    public final UCropActivity activity;

    public ScaleWheelListener(final UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final float delta) {
        final UCropActivity activity = this.activity;
        if (delta > 0.0f) {
            final GestureCropImageView cropImageView = activity.L;
            final float currentScale = cropImageView.getCurrentScale();
            // One delta unit moves the scale by a 15000th of the allowed range. With max 10, min
            // 1, current 1.5 and delta 150, newScale is 1.59, which is passed to k as an absolute
            // scale.
            final float newScale = (activity.L.getMaxScale() - activity.L.getMinScale()) / 15000.0f * delta + currentScale;
            final RectF cropRect = cropImageView.s;
            cropImageView.k(newScale, cropRect.centerX(), cropRect.centerY());
        }
        else {
            final GestureCropImageView cropImageView = activity.L;
            final float currentScale = cropImageView.getCurrentScale();
            final float newScale = (activity.L.getMaxScale() - activity.L.getMinScale()) / 15000.0f * delta + currentScale;
            final RectF cropRect = cropImageView.s;
            final float centerX = cropRect.centerX();
            final float centerY = cropRect.centerY();
            // Zooming out passes j the ratio of the new scale to the current one, 1.41 / 1.5 =
            // 0.94 for a delta of -150. It is skipped when the new scale would fall below min. A
            // delta of 0 lands here with a ratio of 1.
            if (newScale >= cropImageView.getMinScale()) {
                cropImageView.j(newScale / cropImageView.getCurrentScale(), centerX, centerY);
            }
        }
    }

    @Override
    public final void b() {
        this.activity.L.setImageToWrapCropBounds(true);
    }

    @Override
    public final void c() {
        this.activity.L.h();
    }
}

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
    public final void a(final float n) {
        final UCropActivity activity = this.activity;
        // Zooming in has no lower bound check here. Zooming out is skipped once the new scale
        // would drop below the minimum.
        if (n > 0.0f) {
            final GestureCropImageView l = activity.L;
            final float currentScale = l.getCurrentScale();
            // The scale range is split into steps of 15000 units of wheel delta. With min 1, max 4
            // and delta 500, the scale grows by 0.1.
            final float n2 = (activity.L.getMaxScale() - activity.L.getMinScale()) / 15000.0f * n + currentScale;
            final RectF s = l.s;
            l.k(n2, s.centerX(), s.centerY());
        }
        else {
            final GestureCropImageView l2 = activity.L;
            final float currentScale2 = l2.getCurrentScale();
            final float n3 = (activity.L.getMaxScale() - activity.L.getMinScale()) / 15000.0f * n + currentScale2;
            final RectF s2 = l2.s;
            final float centerX = s2.centerX();
            final float centerY = s2.centerY();
            if (n3 >= l2.getMinScale()) {
                // Passed as a factor of the current scale. For example, going from 2.0 to 1.5
                // passes 0.75.
                l2.j(n3 / l2.getCurrentScale(), centerX, centerY);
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

package app.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropActivity$a;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import java.util.Locale;

public final class RotateWheelListener implements HorizontalProgressWheelView.a_2 {
    public final UCropActivity activity;
    
    public RotateWheelListener(final UCropActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void a(final float n) {
        final GestureCropImageView l = this.activity.L;
        // The wheel delta is scaled down before rotating. For example, a delta of 84 turns the
        // image 2 degrees about the crop rectangle's centre.
        final float n2 = n / 42.0f;
        final RectF s = l.s;
        final float centerX = s.centerX();
        final float centerY = s.centerY();
        // A zero step skips both the matrix update and the label refresh.
        if (n2 != 0.0f) {
            final Matrix g = l.g;
            g.postRotate(n2, centerX, centerY);
            l.setImageMatrix(g);
            final ac.c_2.a_2 j = l.j;
            if (j != null) {
                final float[] f = l.f;
                g.getValues(f);
                final double n3 = f[1];
                g.getValues(f);
                // f[1] is minus the sine and f[0] the cosine of the rotation, and 57.2957...
                // converts radians to degrees. After a 90 degree turn, atan2(-1, 0) gives -90,
                // shown as 90.0°.
                final float n4 = (float)(-(Math.atan2(n3, f[0]) * 57.29577951308232));
                final TextView u = ((UCropActivity$a)j).this$0.U;
                if (u != null) {
                    // One decimal, with the default locale's decimal separator.
                    u.setText((CharSequence)String.format(Locale.getDefault(), "%.1f\u00b0", n4));
                }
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

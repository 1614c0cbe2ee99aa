/*
 * Turns wheel scrolling into image rotation. Method a rotates the image matrix by the scroll delta
 * over 42 about the crop rectangle's centre and refreshes the angle label. Method b re-wraps the
 * image to the crop bounds, and c calls h on the crop view. Unlike the click listeners, a does not
 * wrap, so wrapping waits for b.
 */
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
    public final void a(final float delta) {
        final GestureCropImageView cropImageView = this.activity.L;
        // Each 42 units of scroll make one degree. A delta of 84 rotates by 2 degrees, and a delta
        // of -21 by -0.5.
        final float angle = delta / 42.0f;
        final RectF cropRect = cropImageView.s;
        final float centerX = cropRect.centerX();
        final float centerY = cropRect.centerY();
        // A delta of 0 leaves both the matrix and the label untouched.
        if (angle != 0.0f) {
            final Matrix matrix = cropImageView.g;
            matrix.postRotate(angle, centerX, centerY);
            cropImageView.setImageMatrix(matrix);
            final ac.c_2.a_2 rotateListener = cropImageView.j;
            if (rotateListener != null) {
                final float[] matrixValues = cropImageView.f;
                matrix.getValues(matrixValues);
                final double minusSine = matrixValues[1];
                matrix.getValues(matrixValues);
                // matrixValues[1] is minus the sine and matrixValues[0] the cosine of the rotation, and 57.2957...
                // converts radians to degrees. After a 90 degree turn, atan2(-1, 0) gives -90,
                // shown as 90.0°.
                final float shownAngle = (float)(-(Math.atan2(minusSine, matrixValues[0]) * 57.29577951308232));
                final TextView angleText = ((UCropActivity$a)rotateListener).this$0.U;
                if (angleText != null) {
                    angleText.setText((CharSequence)String.format(Locale.getDefault(), "%.1f\u00b0", shownAngle));
                }
            }
        }
    }
    
    @Override
    public final void b() {
        // This is the same wrap the rotate buttons run after each click.
        this.activity.L.setImageToWrapCropBounds(true);
    }
    
    @Override
    public final void c() {
        this.activity.L.h();
    }
}

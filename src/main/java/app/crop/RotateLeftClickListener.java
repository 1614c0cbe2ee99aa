/*
 * Turns the crop image back to zero degrees on a click. It rotates the image matrix by minus the
 * current angle about the crop rectangle's centre and applies it. It refreshes the angle label
 * through the view's listener, then re-wraps the image to the crop bounds.
 */
package app.crop;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropActivity$a;
import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.Locale;

public final class RotateLeftClickListener implements View.OnClickListener {
    public final UCropActivity activity;
    
    public RotateLeftClickListener(final UCropActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final GestureCropImageView cropImageView = this.activity.L;
        // Negating the current angle means a view standing at 30 degrees is turned by -30.
        final float angle = -cropImageView.getCurrentAngle();
        final RectF cropRect = cropImageView.s;
        final float centerX = cropRect.centerX();
        final float centerY = cropRect.centerY();
        // At 0 degrees nothing is rotated and the label is left as it is, but the wrap below still
        // runs.
        if (angle != 0.0f) {
            final Matrix matrix = cropImageView.g;
            matrix.postRotate(angle, centerX, centerY);
            cropImageView.setImageMatrix(matrix);
            final ac.c_2.a_2 rotateListener = cropImageView.j;
            // With no listener the matrix is still rotated, and only the label update is skipped.
            if (rotateListener != null) {
                final float[] matrixValues = cropImageView.f;
                matrix.getValues(matrixValues);
                final double minusSine = matrixValues[1];
                matrix.getValues(matrixValues);
                // matrixValues[1] is minus the sine and matrixValues[0] the cosine of the rotation, so after the reset
                // the label reads 0.0°.
                final float shownAngle = (float)(-(Math.atan2(minusSine, matrixValues[0]) * 57.29577951308232));
                final TextView angleText = ((UCropActivity$a)rotateListener).this$0.U;
                if (angleText != null) {
                    angleText.setText((CharSequence)String.format(Locale.getDefault(), "%.1f\u00b0", shownAngle));
                }
            }
        }
        this.activity.L.setImageToWrapCropBounds(true);
    }
}

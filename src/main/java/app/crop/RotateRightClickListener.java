/*
 * Rotates the crop image a quarter turn on each click. The image matrix is turned 90 degrees about
 * the crop rectangle's centre and applied. The angle label is refreshed when a listener is set,
 * and the image is re-wrapped to the crop bounds.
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

public final class RotateRightClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public RotateRightClickListener(final UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final GestureCropImageView cropImageView = this.activity.L;
        // The step is fixed at 90, so the check below always passes.
        final float angle = 90;
        final RectF cropRect = cropImageView.s;
        final float centerX = cropRect.centerX();
        final float centerY = cropRect.centerY();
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
                // atan2 keeps the label between -180 and 180. Four presses give 360 degrees, with
                // cosine 1 and sine about 0, so the label reads about 0.0° rather than 360.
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

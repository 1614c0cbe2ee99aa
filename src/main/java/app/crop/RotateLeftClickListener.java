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
        final GestureCropImageView l = this.activity.L;
        // Turning by the negated current angle brings it back to zero. For example, at 37.5° it
        // turns -37.5°.
        final float n = -l.getCurrentAngle();
        final RectF s = l.s;
        final float centerX = s.centerX();
        final float centerY = s.centerY();
        // At zero already, the matrix and label are left alone.
        if (n != 0.0f) {
            final Matrix g = l.g;
            g.postRotate(n, centerX, centerY);
            l.setImageMatrix(g);
            final ac.c_2.a_2 j = l.j;
            if (j != null) {
                final float[] f = l.f;
                g.getValues(f);
                final double n2 = f[1];
                g.getValues(f);
                // f[1] is minus the sine and f[0] the cosine of the rotation, so after the reset
                // the label reads 0.0°.
                final float n3 = (float)(-(Math.atan2(n2, f[0]) * 57.29577951308232));
                final TextView u = ((UCropActivity$a)j).this$0.U;
                if (u != null) {
                    u.setText((CharSequence)String.format(Locale.getDefault(), "%.1f\u00b0", n3));
                }
            }
        }
        // Runs even when no rotation took place.
        this.activity.L.setImageToWrapCropBounds(true);
    }
}

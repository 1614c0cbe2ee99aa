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
        final GestureCropImageView l = this.activity.L;
        // Each click adds a fixed quarter turn about the crop rectangle's centre, so four clicks
        // return to the start.
        final float n = 90;
        final RectF s = l.s;
        final float centerX = s.centerX();
        final float centerY = s.centerY();
        // The turn is fixed at 90, so this check always passes.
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
                // From 0°, one click shows 90.0°. Past 180° atan2 wraps, so 270° shows -90.0°.
                final float n3 = (float)(-(Math.atan2(n2, f[0]) * 57.29577951308232));
                final TextView u = ((UCropActivity$a)j).this$0.U;
                if (u != null) {
                    u.setText((CharSequence)String.format(Locale.getDefault(), "%.1f\u00b0", n3));
                }
            }
        }
        // Wraps the image to the crop bounds after every click.
        this.activity.L.setImageToWrapCropBounds(true);
    }
}

// Stand-in for uCrop's TransformImageView (under the name ac.c_2), not the real library
package ac;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view drawn through its own matrix, which callers rotate, scale and move.
 */
public class c_2 extends ImageView {
    /** The matrix's values, as last read with getValues. */
    public final float[] f = new float[9];
    /** The image matrix; callers change it and hand it to setImageMatrix. */
    public final Matrix g = new Matrix();
    /** Told of the image's changes (the crop screen's copies update its angle label themselves). */
    public a_2 j;

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** The image's rotation in degrees, read from the matrix. */
    public float getCurrentAngle() {
        g.getValues(f);
        return (float) -Math.toDegrees(Math.atan2(f[Matrix.MSKEW_X], f[Matrix.MSCALE_X]));
    }

    /** The image's scale, read from the matrix (whatever its rotation). */
    public float getCurrentScale() {
        g.getValues(f);
        return (float) Math.hypot(f[Matrix.MSCALE_X], f[Matrix.MSKEW_Y]);
    }

    /** Scales the image by deltaScale about (px, py). */
    public void j(float deltaScale, float px, float py) {
        if (deltaScale != 0f) {
            g.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(g);
        }
    }

    /** uCrop's TransformImageListener; the copies call none of its methods. */
    public interface a_2 {
    }
}

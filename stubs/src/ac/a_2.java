// Stand-in for uCrop's CropImageView (under the name ac.a_2), not the real library
package ac;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * The image view under a crop rectangle: sets the rectangle to an aspect ratio, zooms, and moves and scales the
 * image so that it covers the rectangle.
 */
public class a_2 extends c_2 implements widget.crop.CropView {
    /** The largest zoom, over the smallest scale at which the image covers the crop rectangle. */
    private static final float MAX_SCALE_MULTIPLIER = 10f;
    /** The crop rectangle, in view coordinates. */
    public final RectF s = new RectF();
    private ValueAnimator wrapAnimator;

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the crop rectangle to the largest centred one of the ratio (0: the image's own) in the view. */
    public void setTargetAspectRatio(float ratio) {
        Drawable d = getDrawable();
        if (ratio == 0f && d != null && d.getIntrinsicHeight() > 0) ratio = (float) d.getIntrinsicWidth() / d.getIntrinsicHeight();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (ratio <= 0f || width <= 0f || height <= 0f) return;
        float cropWidth = Math.min(width, height * ratio), cropHeight = cropWidth / ratio;
        float left = getPaddingLeft() + (width - cropWidth) / 2, top = getPaddingTop() + (height - cropHeight) / 2;
        s.set(left, top, left + cropWidth, top + cropHeight);
    }

    /** The smallest scale at which the unrotated image covers the crop rectangle. */
    public float getMinScale() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return 1f;
        return Math.max(s.width() / d.getIntrinsicWidth(), s.height() / d.getIntrinsicHeight());
    }

    public float getMaxScale() {
        return getMinScale() * MAX_SCALE_MULTIPLIER;
    }

    /** Zooms to the given scale about (centerX, centerY), unless it is over the largest. */
    public void k(float scale, float centerX, float centerY) {
        if (scale <= getMaxScale()) j(scale / getCurrentScale(), centerX, centerY);
    }

    /** Scales the image up about the crop centre and moves it until it covers the crop rectangle (over 500 ms if animate). */
    public void setImageToWrapCropBounds(boolean animate) {
        Drawable d = getDrawable();
        if (d == null || s.isEmpty() || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        int imageWidth = d.getIntrinsicWidth(), imageHeight = d.getIntrinsicHeight();
        Matrix end = new Matrix(g);
        RectF box = cropInImage(end);
        float scale = Math.max(1f, Math.max(box.width() / imageWidth, box.height() / imageHeight));
        end.postScale(scale, scale, s.centerX(), s.centerY());
        box = cropInImage(end);
        // How far the image must move, in its own units, to bring the crop rectangle inside it
        float[] move = { box.left < 0 ? box.left : Math.max(0f, box.right - imageWidth),
                box.top < 0 ? box.top : Math.max(0f, box.bottom - imageHeight) };
        end.mapVectors(move);
        end.postTranslate(move[0], move[1]);
        h();
        if (!animate) {
            g.set(end);
            setImageMatrix(g);
            return;
        }
        // Both matrices share the rotation, so their values in between stay a rotation, scale and move
        final float[] from = new float[9], to = new float[9], now = new float[9];
        g.getValues(from);
        end.getValues(to);
        wrapAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
        wrapAnimator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) now[i] = from[i] + (to[i] - from[i]) * t;
            g.setValues(now);
            setImageMatrix(g);
        });
        wrapAnimator.start();
    }

    /** Cancels a running wrap animation. */
    public void h() {
        if (wrapAnimator != null) wrapAnimator.cancel();
    }

    /** The bounds of the crop rectangle's corners in the image's own coordinates under the matrix. */
    private RectF cropInImage(Matrix matrix) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] corners = { s.left, s.top, s.right, s.top, s.right, s.bottom, s.left, s.bottom };
        inverse.mapPoints(corners);
        RectF box = new RectF(corners[0], corners[1], corners[0], corners[1]);
        for (int i = 2; i < corners.length; i += 2) box.union(corners[i], corners[i + 1]);
        return box;
    }
}

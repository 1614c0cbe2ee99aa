/*
 * Abstract base for a data binding over a layout with six ShapeableImageView photo slots and five
 * text views, driven by a Detail01ViewModelFields model. Subclasses receive the views through the
 * constructor and implement setModel. AnalogClockBinding's setModel stores the model in the
 * protected field and schedules a rebind. getModel reads that field back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;
import app.battery.detail.Detail01ViewModelFields;

public abstract class AbstractDatePhotosBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView photoLeft;
    @NonNull
    public final ShapeableImageView photoRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShapeableImageView photoTop;
    @NonNull
    public final ShapeableImageView photoBottom;
    @NonNull
    public final ShapeableImageView photoExtra;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ShapeableImageView photoCorner;
    @NonNull
    public final TextView captionText;
    /**
     * Null until setModel is called. AnalogClockBinding treats a null model as "no data": every
     * photo and text it binds is cleared.
     */
    @Nullable
    protected Detail01ViewModelFields model;

    public AbstractDatePhotosBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
            @NonNull final ShapeableImageView photoLeft,
            @NonNull final ShapeableImageView photoRight, @NonNull final TextView titleText,
            @NonNull final ShapeableImageView photoTop, @NonNull final ShapeableImageView photoBottom,
            @NonNull final ShapeableImageView photoExtra, @NonNull final TextView subtitleText,
            @NonNull final TextView timeText, @NonNull final TextView dateText,
            @NonNull final ShapeableImageView photoCorner, @NonNull final TextView captionText) {
        // 13 is the number of observable local fields the base class tracks. It matches
        // registration slots 0 to 12 used by AnalogClockBinding.
        super(_bindingComponent, _root, 13);
        this.photoLeft = photoLeft;
        this.photoRight = photoRight;
        this.titleText = titleText;
        this.photoTop = photoTop;
        this.photoBottom = photoBottom;
        this.photoExtra = photoExtra;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.photoCorner = photoCorner;
        this.captionText = captionText;
    }

    public abstract void setModel(@Nullable Detail01ViewModelFields model);


    public static final int DEFAULT_STATE = 0;
    /**
     * Returns the last model passed to setModel, or null before the first call.
     */
    public Detail01ViewModelFields getModel() {
        return model;
    }
}

/*
 * Abstract base for a data binding over a layout with five ShapeableImageView photo slots and two
 * text views, fed by a Detail02ViewModelFields model. Subclasses pass the views in through the
 * constructor and implement setModel. getModel returns whatever was last stored in the protected
 * model field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;
import app.battery.detail.Detail02ViewModelFields;

public abstract class AbstractPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView photoLeft;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShapeableImageView photoTop;
    @NonNull
    public final ShapeableImageView photoMiddle;
    @NonNull
    public final ShapeableImageView photoBottom;
    @NonNull
    public final ShapeableImageView photoCorner;
    @NonNull
    public final TextView captionText;
    /**
     * Null until setModel runs. A null model makes DigitalClockBinding clear all bound photos and
     * text.
     */
    @Nullable
    protected Detail02ViewModelFields model;

    public AbstractPhotoBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
            @NonNull final ShapeableImageView photoLeft,
            @NonNull final TextView titleText, @NonNull final ShapeableImageView photoTop,
            @NonNull final ShapeableImageView photoMiddle, @NonNull final ShapeableImageView photoBottom,
            @NonNull final ShapeableImageView photoCorner, @NonNull final TextView captionText) {
        // 7 sets how many observable local fields the base class tracks, matching registration
        // slots 0 to 6 in DigitalClockBinding.
        super(_bindingComponent, _root, 7);
        this.photoLeft = photoLeft;
        this.titleText = titleText;
        this.photoTop = photoTop;
        this.photoMiddle = photoMiddle;
        this.photoBottom = photoBottom;
        this.photoCorner = photoCorner;
        this.captionText = captionText;
    }

    public abstract void setModel(@Nullable Detail02ViewModelFields model);


    public static final int DEFAULT_STATE = 0;
    public Detail02ViewModelFields getModel() {
        return model;
    }
}

package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import d1.f_2;
import fan.detail.ImageItem;

/**
 * The 1 matches slot 0, the image URI, which ShapeImageItemBinding routes in V0.
 */
public abstract class ShapeImageLayoutBinding extends f_2 {
    public final ShapeableImageView imageView;

    public ImageItem item;

    public ShapeImageLayoutBinding(Object _bindingComponent, View _root,
                                      ShapeableImageView _imageView) {
        super(_bindingComponent, _root, 1);
        this.imageView = _imageView;
    }

    public abstract void setItem(ImageItem item);

}

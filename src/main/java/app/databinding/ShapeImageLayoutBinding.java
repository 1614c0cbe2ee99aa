/*
 * Abstract base that keeps the shaped image view and the DetailViewModelContract item for the
 * image-item binding; the subclass setter stores the item and drives updates.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;
import fan.detail.DetailViewModelContract;

public abstract class ShapeImageLayoutBinding extends ViewDataBinding {
    public final ShapeableImageView imageView;

    protected DetailViewModelContract item;

    public ShapeImageLayoutBinding(Object _bindingComponent, View _root,
                                      ShapeableImageView _imageView) {
        // One local field slot, for the URI LiveData the subclass observes.
        super(_bindingComponent, _root, 1);
        this.imageView = _imageView;
    }

    public abstract void setItem(DetailViewModelContract item);


    /**
     * Null until setItem is called.
     */
    public DetailViewModelContract getItem() {

        return item;

    }
}

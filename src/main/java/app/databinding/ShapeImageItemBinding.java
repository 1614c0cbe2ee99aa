/*
 * Shows an image from the item's URI LiveData in a shaped image view. Setting the item sets bit
 * 0x2 and a change of the URI value sets 0x1, each followed by a rebind request; 0x4 marks the
 * first pass. executeBindings clears the bits, re-registers the observer and hands the current URI
 * to UriImageBinder.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.evronor.widget.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fan.detail.DetailViewModelContract;
import image.UriImageBinder;

public final class ShapeImageItemBinding extends ShapeImageLayoutBinding {
    public long dirtyFlags;

    public ShapeImageItemBinding(DataBindingComponent component, View root) {
        // Two slots and no untagged id map: slot 0 holds the FrameLayout root and slot 1 the image
        // view.
        this(component, root, mapBindings(component, root, 2, null));
    }

    private ShapeImageItemBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, (ShapeableImageView) _bindings[1]

                );
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((FrameLayout) _bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 lies inside mask 0x7, so the first pass binds the image even when no item is
            // set.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so changes that arrive during binding are kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailViewModelContract item = this.item;
        long itemDirtyFlags = dirtyFlags & 0x7L;
        Uri itemImageUriCallback = null;

        if (itemDirtyFlags != 0) {
            LiveData itemImageUri;
            if (item != null) {
                itemImageUri = item.getUriLiveData();
            } else {
                itemImageUri = null;
            }
            // Observed as local field 0, whose changes set 0x1; passing null removes any earlier
            // observer.
            updateLiveDataRegistration(0, itemImageUri);

            if (itemImageUri != null) {
                itemImageUriCallback = (Uri) itemImageUri.getValue();
            }
        }

        if (itemDirtyFlags != 0) {
            // The URI is null when the item, its LiveData or the value is null, and is passed on
            // as it is.
            UriImageBinder.bind(this.imageView, itemImageUriCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemImageUri((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemImageUri(LiveData ItemImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(DetailViewModelContract Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evronor.widget.BR.item);
        super.requestRebind();
    }

}

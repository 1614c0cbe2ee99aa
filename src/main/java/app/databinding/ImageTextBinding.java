/*
 * Binds a layout whose only kept view is the one with id button_start, exposed as titleView. It
 * observes no data, so executeBindings just clears the pending bits and onFieldChange never
 * reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evronor.widget.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding extends TextLayoutBinding {
    public long dirtyFlags;

    public static final SparseIntArray VIEW_IDS;

    static {
        // Untagged ids go to slots 1 to 7; slot 0 is the root ConstraintLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.center_guideline, 1);

        VIEW_IDS.put(R.id.image_view, 2);

        VIEW_IDS.put(R.id.imageView_bottom, 3);

        VIEW_IDS.put(R.id.sub_title, 4);

        VIEW_IDS.put(R.id.sub_text, 5);

        VIEW_IDS.put(R.id.button_start, 6);

        VIEW_IDS.put(R.id.h_barrier, 7);

    }

    public ImageTextBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, VIEW_IDS));
    }

    private ImageTextBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // titleView is the view found at slot 6, the button_start id, cast to TextView.
        super(_bindingComponent, _root, (android.widget.TextView) _bindings[6]

                );
        this.dirtyFlags = -1L;
        ((ConstraintLayout) _bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single bit stands for the first pass; the first executeBindings clears it without
            // updating any view.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
        // No LiveData or observable is registered here, so there is no field change to handle.
        return false;
    }

}

/*
 * Switches a screen between its title view and a scrolling area according to the item's edit-state
 * list. setItem and LiveData changes set dirty bits and request a rebind: 0x1 is the edit-state
 * LiveData, 0x2 the item and 0x4 the first pass. executeBindings then reads and clears the bits
 * and updates both views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewBindingAdapters;
import app.widget3.WidgetScreenCallbacks;
import com.evronor.widget.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class RecyclerScrollBinding extends RecyclerLayoutBinding {
    public long dirtyFlags;

    public static final SparseIntArray VIEW_IDS;
    /**
     * Taken from slot 2 and kept here because the base class has no field for it.
     */
    public final NestedScrollView scrollView;

    static {
        // Untagged ids go to slots 3 to 5; the app bar layout in slot 3 is not passed on.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbarlayout, 3);

        VIEW_IDS.put(R.id.toolbar, 4);

        VIEW_IDS.put(R.id.recycler_view, 5);

    }

    public RecyclerScrollBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, VIEW_IDS));
    }

    private RecyclerScrollBinding(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        // Slots 0, 1 and 2 hold the tagged root, title and scroll view; the recycler view and
        // toolbar come from the id slots.
        super(_bindingComponent, _root, (CoordinatorLayout) _bindings[0], (TextView) _bindings[1], (RecyclerView) _bindings[5],

                (Toolbar) _bindings[4]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.scrollView = ((NestedScrollView) _bindings[2]);
        this.scrollView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 lies inside mask 0x7, so the first pass applies the visibility even before an
            // item is set.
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
        WidgetScreenCallbacks item = this.item;
        // Any of the three bits reruns the whole binding.
        long itemDirtyFlags = dirtyFlags & 0x7L;
        boolean itemEditStateIsEmpty = false;
        boolean itemEditStateNotItemEditStateIsEmpty1;

        if (itemDirtyFlags != 0) {
            List itemEditStateCallback = null;
            LiveData itemEditState;
            if (item != null) {
                itemEditState = item.getEditState();
            } else {
                itemEditState = null;
            }
            // Observed as local field 0, whose changes set bit 0x1; passing null drops any earlier
            // observation.
            updateLiveDataRegistration(0, itemEditState);

            if (itemEditState != null) {
                itemEditStateCallback = (List) itemEditState.getValue();
            }
            // A null list, from no item, no LiveData or no value, leaves isEmpty false, so the
            // title is hidden and the scroll view shown.
            if (itemEditStateCallback != null) {
                itemEditStateIsEmpty = itemEditStateCallback.isEmpty();
            }

            // For example, an empty list passes true for the title and false for the scroll view,
            // and a list of two entries passes the reverse.
            itemEditStateNotItemEditStateIsEmpty1 = !itemEditStateIsEmpty;
        } else {
            itemEditStateNotItemEditStateIsEmpty1 = false;
        }

        if (itemDirtyFlags != 0) {

            ViewBindingAdapters.setVisible(this.titleView,
                    itemEditStateIsEmpty);

            ViewBindingAdapters.setVisible(this.scrollView,
                    itemEditStateNotItemEditStateIsEmpty1);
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
                return onChangeItemEditState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemEditState(LiveData ItemEditState, int fieldId) {
        // Only value changes (fieldId 0) set bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(WidgetScreenCallbacks Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evronor.widget.BR.item);
        super.requestRebind();
    }

}

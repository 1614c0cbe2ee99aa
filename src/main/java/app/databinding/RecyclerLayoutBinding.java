/*
 * Abstract base for screens with a title, a list and a toolbar inside a coordinator layout. It
 * keeps those views and the WidgetScreenCallbacks item that the subclass setter stores.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.widget3.WidgetScreenCallbacks;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    protected WidgetScreenCallbacks item;

    public RecyclerLayoutBinding(Object _bindingComponent, View _root,
                                    CoordinatorLayout _rootLayout, TextView _titleView, RecyclerView _recyclerView,
                                    Toolbar _toolbar) {
        // One local field slot, which the subclass uses to observe the item's edit-state LiveData.
        super(_bindingComponent, _root, 1);
        this.rootLayout = _rootLayout;
        this.titleView = _titleView;
        this.recyclerView = _recyclerView;
        this.toolbar = _toolbar;
   }

    /**
     * Subclasses store the item here and schedule a rebind.
     */
    public abstract void setItem(WidgetScreenCallbacks item);

    /**
     * Null until setItem is called.
     */
    public WidgetScreenCallbacks getItem() {
        return item;
    }
}

package app.widget3;

import app.widget.WidgetItem;

import androidx.lifecycle.c0_2;

/**
 * Adds screen-level operations and observable state on top of the row callbacks used by the
 * adapter.
 */
public interface WidgetScreenCallbacks extends WidgetActionListener {
    void onAdd(WidgetItem item);
    c0_2 getWidgets();
    void onAddClicked();
    c0_2 getEditState();
}

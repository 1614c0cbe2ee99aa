/*
 * Adds screen-level add actions to the item callbacks, along with two MutableLiveData holders for
 * events and edit state.
 */
package app.widget3;

import app.widget.WidgetItem;

import androidx.lifecycle.MutableLiveData;

public interface WidgetScreenCallbacks extends WidgetActionListener {
    void onAdd(WidgetItem item);
    MutableLiveData getEvents();
    void onAddClicked();
    MutableLiveData getEditState();
}

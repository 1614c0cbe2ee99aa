/*
 * Turns widget screen callbacks into one-shot WidgetAction events and keeps the list of WidgetItem
 * values that getEditState exposes. That list starts empty and is reloaded from the repository
 * only after an add click or a delete. Both LiveData objects are handed out directly, and canEdit
 * checks synchronously for user info.
 */
package app.widget3

import app.user.UserInfoSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.LiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.compat.postWrappedValue
import app.compat.setWrappedValue
import logging.Logger2
import app.widget.WidgetItem
import app.widget.WidgetRepository

class WidgetViewModelImpl(
    private val itemRepository: WidgetRepository,
    private val userInfoGetter: UserInfoSource
): ViewModel(), WidgetScreenCallbacks {

    private val events = MutableLiveData<LiveEvent<WidgetAction>>()

    private val items = MutableLiveData<List<WidgetItem>>(
        emptyList()
    )

    override fun onAdd(candidate: WidgetItem) {
        Logger2.log("canAddWidget : $candidate")
        // Launched in viewModelScope so the event is set on the main dispatcher, while onEdit and
        // onSelect post theirs.
        viewModelScope.launch { events.setWrappedValue(WidgetAction.CanAddWidget(candidate)) }
    }

    override fun onEdit(item: WidgetItem) {
        events.postWrappedValue(WidgetAction.EditWidget(item))
    }

    override fun getEvents(): MutableLiveData<LiveEvent<WidgetAction>> = events

    override fun onAddClicked() {
        viewModelScope.launch {
            items.value = itemRepository.loadAll()
        }
    }

    override fun onSelect(item: WidgetItem) {
        Logger2.log("onItemClick $item")
        events.postWrappedValue(WidgetAction.SelectWidget(item))
    }

    override fun getEditState(): MutableLiveData<List<WidgetItem>> = items

    override fun onDelete(item: WidgetItem) {
        viewModelScope.launch {
            // Saving first makes the reload below reflect the deleted item's new state.
            itemRepository.saveState(item.id)
            items.value = itemRepository.loadAll()
        }
    }

    override fun canEdit(): Boolean {
            // Blocks the calling thread until the suspend lookup finishes and is true whenever it
            // returns non-null.
            return runBlocking {
                userInfoGetter.getUserInfo() != null
            }
    }

}

/*
 * Fetches the URI for a widget group from the repository in a coroutine and publishes the result
 * through uriLiveData, which holds no value until that fetch finishes.
 */
package fan.detail

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.widget.WidgetGroup
import app.widget.WidgetRepository
import kotlinx.coroutines.launch

class DetailViewModel(private val repository: WidgetRepository) : ViewModel(), DetailViewModelContract {

    override val uriLiveData = MutableLiveData<Uri?>()

    override fun setup(widgetGroup: WidgetGroup) {
        // Cancelled when the view model is cleared; each setup call starts another fetch.
        viewModelScope.launch {
            uriLiveData.setValue(
                repository.getUri(widgetGroup)
            )
        }
    }
}

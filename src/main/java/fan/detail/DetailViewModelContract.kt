package fan.detail

import android.net.Uri
import androidx.lifecycle.LiveData
import app.widget.WidgetGroup

/** One page of the fan widget tab: the image of its widget group. */
interface DetailViewModelContract {
    val uriLiveData: LiveData<Uri?>

    fun setup(widgetGroup: WidgetGroup)
}

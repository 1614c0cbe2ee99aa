package fan.detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.LiveEvent
import app.widget.WidgetGroup
import fanwidget.FanWidgetEvent

/** The fan widget tab: its pages and the four buttons under them. */
interface WidgetViewModel {
    fun getState(): MutableLiveData<LiveEvent<FanWidgetEvent>>

    fun setup()

    fun isFirstPage(): LiveData<Boolean>

    fun changePage(group: WidgetGroup)

    fun setToWidget(group: WidgetGroup)

    fun downloadWallpaper(context: Context, group: WidgetGroup)

    fun onPrevious()

    fun onNext()

    fun onDone()

    fun onSkip()
}

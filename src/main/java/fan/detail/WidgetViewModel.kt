package fan.detail

import androidx.lifecycle.LiveData

/** The fan widget tab: its pages and the four buttons under them. */
interface WidgetViewModel {
    fun isFirstPage(): LiveData<Boolean>

    fun onPrevious()

    fun onNext()

    fun onDone()

    fun onSkip()
}

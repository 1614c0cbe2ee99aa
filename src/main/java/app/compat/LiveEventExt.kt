package app.compat

import androidx.lifecycle.MutableLiveData
import app.event.LiveEvent

/** Sets the value wrapped as a one-time event (main thread). */
fun <T> MutableLiveData<LiveEvent<T>?>.emitEvent(content: T) {
    value = LiveEvent(content)
}

/** Posts the value wrapped as a one-time event (any thread). */
fun <T> MutableLiveData<LiveEvent<T>?>.sendEvent(content: T) {
    postValue(LiveEvent(content))
}

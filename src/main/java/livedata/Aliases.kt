package livedata

import androidx.lifecycle.MutableLiveData
import app.compat.CompatUtils
import app.event.LiveEvent

/** CompatUtils' event setters in the extension form the widget list view model imports from here. */
fun <T : Any> MutableLiveData<in LiveEvent<T>>.postWrappedValue(content: T) = CompatUtils.postWrappedValue(this, content)
fun <T : Any> MutableLiveData<in LiveEvent<T>>.setWrappedValue(content: T) = CompatUtils.setWrappedValue(this, content)

package app.livedata

import androidx.lifecycle.MutableLiveData
import app.compat.CompatUtils
import app.event.LiveEvent

/** CompatUtils.postWrappedValue in the extension form the view models import from here. */
fun <T : Any> MutableLiveData<in LiveEvent<T>>.postWrappedValue(content: T) = CompatUtils.postWrappedValue(this, content)

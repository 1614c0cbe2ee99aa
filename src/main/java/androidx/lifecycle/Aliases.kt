@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

typealias w_2 = LifecycleOwner
typealias c0_2 = MutableLiveData<*>
internal typealias s_2 = LifecycleCoroutineScopeImpl
typealias x0_2 = ViewModel

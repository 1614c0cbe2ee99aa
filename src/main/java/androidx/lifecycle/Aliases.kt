@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.lifecycle

typealias w_2 = LifecycleOwner
typealias c0_2 = MutableLiveData<*>
typealias x0_2 = ViewModel
typealias d1_2 = ViewModelStoreOwner
internal typealias s_2 = LifecycleCoroutineScopeImpl

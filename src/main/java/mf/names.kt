@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mf

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

// The short names under which CompatUtils reaches kotlinx-coroutines' thread context internals.
internal typealias i_2 = kotlinx.coroutines.internal.DispatchedContinuation<Any?>

/** b updates a context's thread elements, a restores them, a_5 marks a context without any. */
internal object a0_2 {
    fun b(context: CoroutineContext, countOrElement: Any?) = updateThreadContext(context, countOrElement)
    fun a(context: CoroutineContext, oldState: Any?) = restoreThreadContext(context, oldState)
    val a_5: Any get() = NO_THREAD_ELEMENTS
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hf

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.updateUndispatchedCompletion

// The short names under which CompatUtils reaches kotlinx-coroutines' dispatch internals.
internal typealias l0_2 = kotlinx.coroutines.DispatchedTask<Any?>
internal typealias b2_2 = kotlinx.coroutines.Job

/** b is updateUndispatchedCompletion. */
internal object u_2 {
    fun b(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?) = continuation.updateUndispatchedCompletion(context, oldValue)
}

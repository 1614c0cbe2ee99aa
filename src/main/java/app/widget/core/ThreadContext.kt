/*
 * Applies a coroutine context's thread context elements around a block, then undoes them: the
 * token from updateThreadContext must be passed back to restoreThreadContext together with the
 * same context. The token is a marker when there are no elements, the lone element's previous
 * value when there is one, or a ThreadContextState holding every previous value when there are
 * several.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.widget.core

import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Token returned when the context holds no thread context elements, so restoring it does nothing.
 */
private val threadElementsMarker = Symbol("NO_THREAD_ELEMENTS")

// Yields the element itself when the context holds exactly one thread context element, otherwise their count.
private val elementCounter: (Any?, CoroutineContext.Element) -> Any? = { count, next ->
    if (next is ThreadContextElement<*>) {
        (count as? Int ?: 1).let {
            // Fold example: no elements gives 0 and one element gives that element. A second
            // element makes the non-Int count count as 1, giving 2, and a third gives 3.
            if (it == 0) next else it + 1
        }
    } else {
        count
    }
}
/**
 * Keeps the first thread context element met in fold order, which is the same one the counter
 * yields when it is alone.
 */
private val elementFinder: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { next, e ->
        next ?: (e as? ThreadContextElement<*>)
    }

// Updates every thread context element and records its previous value for restoring.
private val elementCollector: (ThreadContextState, CoroutineContext.Element) -> ThreadContextState =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            val newVal = (element as ThreadContextElement<Any?>).updateThreadContext(state.context)
            val index = state.index
            state.values[index] = newVal
            state.index = index + 1
            state.elements[index] = element
        }
        state
    }

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === threadElementsMarker) return
    if (oldState is ThreadContextState) {
        // Restores in reverse of the update order, so the element updated first is put back last.
        for (idx in oldState.elements.indices.reversed()) {
            oldState.elements[idx]!!.restoreThreadContext(context, oldState.values[idx])
        }
    } else {
        val threadState = context.fold(null, elementFinder) as ThreadContextElement<Any?>
        threadState.restoreThreadContext(context, oldState)
    }
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A caller may pass a count or element from an earlier fold so the context is not counted
    // again.
    val effectiveState = oldState ?: context.fold(0, elementCounter)!!
    return when {
        effectiveState == 0 -> threadElementsMarker
        effectiveState is Int -> context.fold(
            ThreadContextState(context, effectiveState),
            elementCollector
        )
        else -> (effectiveState as ThreadContextElement<*>).updateThreadContext(context)
    }
}

// The previous values of a context's thread context elements, in update order, for restoring.
private class ThreadContextState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any?>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}

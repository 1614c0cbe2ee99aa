/*
 * Hands out and reclaims subscriber slots built on the coroutines library's internal shared-flow
 * slot type, and the suppression is what lets this package reach those internal members. Both
 * operations lock on the pool itself. freeSlot resumes the continuations it gets back only after
 * that lock is released.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sharedflow

import kotlin.coroutines.resume
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

internal abstract class SlotPool<S : AbstractSharedFlowSlot<*>> {
    var slots: Array<S?>? = null // allocated slots
    var subscriberCount = 0 // number of allocated (!free) slots
    var nextIndex = 0 // oracle for the next free slot index

    abstract fun newSlotArray(): Array<S?>

    abstract fun createSlot(): S

    fun allocateSlot(): S {
        synchronized(this) {
            val slots = slots.let {
                if (it == null) {
                    val slots = newSlotArray()
                    this.slots = slots
                    slots
                } else if (subscriberCount >= it.size) {
                    val slots = it.copyOf(2 * it.size)
                    this.slots = slots
                    slots
                } else {
                    it
                }
            }
            var index = nextIndex
            var slot: S?
            while (true) {
                slot = slots[index]
                if (slot === null) {
                    slot = createSlot()
                    slots[index] = slot
                }
                if (++index >= slots.size) index = 0
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break
            }
            // Keeps the position after the taken slot so the next search starts there.
            nextIndex = index
            subscriberCount++
            return slot!!
        }
    }

    fun freeSlot(slot: S) {
        val resumes = synchronized(this) {
            // Resetting nextIndex once the last subscriber leaves makes the next search start at
            // 0.
            subscriberCount--
            if (subscriberCount == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resuming outside the synchronized block keeps resumed code from running while the pool
        // is locked.
        for (cont in resumes) cont?.resume(Unit)
    }
}

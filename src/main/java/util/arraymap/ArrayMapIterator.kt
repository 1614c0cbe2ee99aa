/*
 * Walks the non-null slots of an array in order and yields each stored value. hasNext does the
 * search and caches the value it finds, marking the state Ready; next hands out that cached value
 * and resets the state to NotReady, so the following hasNext searches on from the saved index.
 */
package util.arraymap

abstract class ArrayMapIterator<T>: Iterator<T> {

    private enum class State {
        Ready,
        NotReady,
        Done,
        Failed,
    }

    private var state = State.NotReady
    private var nextValue: T? = null

    override fun hasNext(): Boolean {
        // The state is Failed while a search runs, so a search that throws leaves the iterator
        // unusable and every later call fails here.
        require(state != State.Failed)
        return when (state) {
            State.Ready -> true
            State.Done -> false
            else -> {
                state = State.Failed
                val arrayMapIterator = (this as ArrayMapIteratorImpl<T>)
                // Skip empty slots until the next stored value or the end of the array
                var nextIndex: Int
                var array: Array<*>
                do {
                    nextIndex = arrayMapIterator.index + 1
                    arrayMapIterator.index = nextIndex
                    array = arrayMapIterator.owner.array
                } while (nextIndex < array.size && array[nextIndex] == null)
                if (nextIndex >= array.size) {
                    state = State.Done
                } else {
                    @Suppress("UNCHECKED_CAST")
                    nextValue = array[nextIndex] as T
                    state = State.Ready
                }
                // Example: with array [null, a, null] and index -1, slots 0 and 1 are checked and
                // the search stops at a as Ready; the next search checks slot 2, reaches index 3
                // and becomes Done.
                state == State.Ready
            }
        }
    }

    override fun next(): T {
        if (hasNext()) {
            state = State.NotReady
            @Suppress("UNCHECKED_CAST")
            val t = nextValue as T
            return t
        } else {
            throw NoSuchElementException()
        }
    }
}

// The iterator over an array-backed map: [index] is the last slot read from [owner]'s array.
class ArrayMapIteratorImpl<T>(@JvmField val owner: Owner) : ArrayMapIterator<T>() {
    @JvmField var index = -1

    class Owner(@JvmField val array: Array<*>)
}

/*
 * Copies a collection's elements into an array by walking its iterator rather than relying on size
 * alone, so the result holds exactly the elements the iterator gave. Both functions preallocate
 * from size, grow by about half when the iterator yields more, and trim or null-terminate when it
 * yields fewer.
 */
package app.collect

import java.util.Arrays

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

/**
 * With size 10 and 12 elements, the array fills at i=10, grows to (31 ushr 1)=15, and is trimmed
 * to 12 on return.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i] = iterator.next()
        if (++i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Grow by about half; cap just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            // If i*3+1 overflows Int, newSize comes out at or below i, which sends growth straight
            // to the cap.
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            return result.copyOf(i)
        }
    }
}

/**
 * The caller's array is reused when size fits; otherwise a new array of its component type is
 * made. When the reused array has room left, the slot after the last element is set to null, and
 * an empty collection nulls slot 0.
 */
fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0

    while (true) {
        result[i] = iterator.next()
        if (++i >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // Grow by about half; cap just below Int.MAX_VALUE
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                newSize = 2147483645
                if (i >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // Only the caller's own array is null-terminated; an array grown or allocated here is
            // trimmed to i.
            return if (result === array) {
                array[i] = null
                array
            } else {
                result.copyOf(i)
            }
        }
    }
}

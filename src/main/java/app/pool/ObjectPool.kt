package app.pool

import java.io.Serializable

/**
 * Keeps released instances in a fixed-capacity array used as a stack: release pushes onto the top,
 * and acquire pops the most recently released one and clears its slot.
 */
open class ObjectPool {

    @JvmField
    val pool: Serializable

    @JvmField
    var size: Int

    constructor(max: Int) {
        require(max > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls<Any>(max)
        size = 0
    }

    constructor(value: String, size: Int) {
        this.pool = value
        this.size = size
    }

    open fun acquire(): Any? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance: Any = (pool as Array<Any?>)[lastPooledIndex] as Any
            (pool as Array<Any?>)[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    open fun release(instance: Any): Boolean {
        val array = pool as Array<Any?>
        // Compares by identity against every pooled slot, so releasing the same instance twice
        // throws IllegalStateException.
        check((0 until size).none { array[it] === instance }) { "Already in the pool!" }
        if (size < array.size) {
            array[size] = instance
            size++
            return true
        }
        // A full pool returns false and does not keep the instance.
        return false
    }

}

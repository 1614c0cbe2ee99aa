package app.event

/**
 * One-shot event for LiveData: its content is handed to the first reader only, so an observer that
 * re-subscribes (a configuration change) does not handle the same event twice.
 */
open class LiveEvent<out T>(private val value: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time it is read, then null. */
    val content: T?
        get() = getValueForFirstHandler()

    fun getValueForFirstHandler(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return value
    }
}

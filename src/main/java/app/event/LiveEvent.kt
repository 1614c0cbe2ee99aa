package app.event

/**
 * A value sent once through LiveData: the first reader gets it, later readers get null.
 * (Minimal version written for the home screens until the shared one lands.)
 */
open class LiveEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** The content for the first caller, null afterwards. */
    fun getContent(): T? = getValueForFirstHandler()

    fun getValueForFirstHandler(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    fun peekContent(): T = content
}

package app.event

/**
 * A value sent once through LiveData (navigation, a snackbar, a dialog): [getContent] hands it out the
 * first time and null after that, so an observer that comes back does not act on it again.
 */
class LiveEvent<out T>(private val content: T) {
    private var handled = false

    fun getContent(): T? {
        if (handled) return null
        handled = true
        return content
    }
}

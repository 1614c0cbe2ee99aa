package app.event

/**
 * A value sent through LiveData that is handled once: getContent gives it the first time, then null.
 */
open class LiveEvent<out T>(private val content: T) {
	var hasBeenHandled = false
		private set

	fun getContent(): T? {
		if (hasBeenHandled) return null
		hasBeenHandled = true
		return content
	}

	fun peekContent(): T = content
}

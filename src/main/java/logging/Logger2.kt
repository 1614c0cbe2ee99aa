package logging

import timber.log.Timber

/**
 * The app's debug log, written through Timber.
 */
object Logger2 {
    fun log(message: String) {
        Timber.d(message)
    }

    fun logException(e: Throwable) {
        Timber.e(e)
    }
}

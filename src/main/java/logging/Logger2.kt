package logging

import timber.log.Timber

/**
 * The app's debug log, written through Timber.
 */
object Logger2 {
    val instance get() = this
    val logger get() = this

    fun log(message: String) = Timber.d(message)

    fun d(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun debug(e: Throwable) = Timber.d(e)

    fun info(message: String) = Timber.i(message)

    fun error(e: Throwable, message: String) = Timber.e(e, message)

    fun logException(e: Throwable) = Timber.e(e)
}

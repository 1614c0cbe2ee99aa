/*
 * Sends every call to Timber at debug, info or error level; the many names are aliases for those
 * three levels, callable statically from Java.
 */
package logging

import timber.log.Timber

/** The app's logging facade over Timber. */
object Logger2 {

    /**
     * instance and logger both hold the object itself, for Java callers that read a field.
     */
    @JvmField
    val instance = this

    @JvmField
    val logger = this

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun d(t: Throwable) = Timber.d(t)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(t: Throwable) = Timber.d(t)

    @JvmStatic
    fun i(message: String) = Timber.i(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun e(t: Throwable, message: String) = Timber.e(t, message)

    @JvmStatic
    fun error(t: Throwable, message: String) = Timber.e(t, message)

    @JvmStatic
    fun error(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun logException(t: Throwable) = Timber.e(t)
}

/**
 * Logger is a second name for the same object.
 */
typealias Logger = Logger2

/*
 * Short names for logging: Logger2 and Logger both mean logging.Logger2, and a_2 means Timber.
 */
package fh

typealias Logger2 = logging.Logger2
typealias a_2 = timber.log.Timber

typealias Logger = logging.Logger2

package datetime

import java.time.Instant

/**
 * The clock the app reads the current time from.
 */
interface DateTimeGetter {
	fun now(): Instant
}

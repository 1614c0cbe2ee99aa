package datetime

import java.time.Instant
import java.time.OffsetDateTime

/**
 * The current time, as an instant and at the device's offset.
 */
interface DateTimeGetter {
    fun now(): Instant = Instant.now()

    fun nowAt(): OffsetDateTime = OffsetDateTime.now()
}

package datetime

import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The device clock: now as an instant, now at the device's offset, and today's date.
 */
open class DateTimeGetter {
    open fun now(): Instant = Instant.now()

    open fun nowAt(): OffsetDateTime = now().atOffset(OffsetDateTime.now().offset)

    open fun today(): LocalDate = nowAt().toLocalDate()
}

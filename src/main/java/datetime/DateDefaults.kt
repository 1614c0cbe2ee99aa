package datetime

import java.time.OffsetDateTime
import java.time.ZoneOffset

/** Date settings shared by the screens: dates are shown in the device's current offset. */
object DateDefaults {
    val zoneOffset: ZoneOffset
        get() = OffsetDateTime.now().offset
}

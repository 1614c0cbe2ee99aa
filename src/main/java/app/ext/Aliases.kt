package app.ext

import app.compat.CompatUtils
import java.time.LocalDate

// The CompatUtils date labels in the extension form the widget updaters import from here.
fun LocalDate.upperMonthName(): String = CompatUtils.getUpperMonthName(this)
fun LocalDate.day(): String = CompatUtils.formatDayOfMonth(this)
fun LocalDate.shortDayName(): String = CompatUtils.getShortDayName(this)

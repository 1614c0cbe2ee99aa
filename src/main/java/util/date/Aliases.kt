package util.date

import app.compat.CompatUtils
import java.time.LocalDate

// The CompatUtils date labels under the names the widget updaters import from here.
fun getUpperMonthName(date: LocalDate): String = CompatUtils.getUpperMonthName(date)
fun formatDayOfMonth(date: LocalDate): String = CompatUtils.formatDayOfMonth(date)
fun getShortDayName(date: LocalDate): String = CompatUtils.getShortDayName(date)

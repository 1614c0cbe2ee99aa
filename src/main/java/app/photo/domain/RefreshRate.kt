package app.photo.domain

import com.evronor.widget.R
import java.time.Duration
import text.FormattedText
import text.ResourceMessage

/**
 * How often the photo widget draws a new set of photos; label is the string shown for it.
 */
enum class RefreshRate(@JvmField val label: FormattedText, val interval: Duration) {
	None(ResourceMessage(R.string.photo_refresh_rate_none), Duration.ZERO),
	Min30(ResourceMessage(R.string.photo_refresh_rate_min30), Duration.ofMinutes(30)),
	Hour1(ResourceMessage(R.string.photo_refresh_rate_hour1), Duration.ofHours(1)),
	Day1(ResourceMessage(R.string.photo_refresh_rate_day1), Duration.ofDays(1)),
}

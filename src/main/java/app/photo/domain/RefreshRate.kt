package app.photo.domain

import androidx.annotation.StringRes
import com.evronor.widget.R
import java.time.Duration

/**
 * How often the photo widget draws a new set of photos; label is the string shown for it.
 */
enum class RefreshRate(@JvmField @StringRes val label: Int, val interval: Duration) {
	None(R.string.photo_refresh_rate_none, Duration.ZERO),
	Min30(R.string.photo_refresh_rate_min30, Duration.ofMinutes(30)),
	Hour1(R.string.photo_refresh_rate_hour1, Duration.ofHours(1)),
	Day1(R.string.photo_refresh_rate_day1, Duration.ofDays(1)),
}

/*
 * Picks a photo for a date by shuffling a widget's images once per month and saving one URI per
 * day in SharedPreferences under a date key. A lookup reads today's key first. On a miss, it
 * rebuilds the whole month and then calls itself to read the new entry.
 */
package app.widget.impl

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.net.toUri
import app.compat.CompatUtils
import app.widget.DailyPhotoLogic
import app.widget.WidgetItem
import java.time.LocalDate
import java.time.YearMonth

class PreferenceDailyPhotoLogic(pref: SharedPreferences) : DailyPhotoLogic {
    private val prefs = pref

    override suspend fun getTodayPhotoUri(item: WidgetItem, today: LocalDate): Uri? {
        val todayUriKey = "PreferenceDailyPhotoLogic_Key_$today"
        val todayUri = prefs.getString(todayUriKey, null)?.toUri()
        if (todayUri != null) {
            // already have today photo
            return todayUri
        }

        val month = YearMonth.of(today.year, today.month)
        // This needs one more image than the month has days, so dropping the previous month's last
        // photo still leaves one photo per day; for example, February 2024 needs 30 images.
        require(item.images.size >= month.lengthOfMonth() + 1)

        val firstDay = month.atDay(1)
        val previousMonthLastDay = firstDay.minusDays(1)
        val previousMonthLastDayKey = "PreferenceDailyPhotoLogic_Key_$previousMonthLastDay"
        // This value is read here because the clear below wipes it.
        val previousMonthLastUri = prefs.getString(previousMonthLastDayKey, null)?.toUri()

        val monthPhotos = CompatUtils.shuffledCopy(item.images).let { list ->
            list.firstOrNull()?.takeIf { it == previousMonthLastUri }?.let {
                // skip the photo shown on the last day of the previous month
                list.subList(1, list.size)
            } ?: list
        }
        val clearEditor = prefs.edit()

        // clear() empties the whole preference file, not only this month's keys, and commit()
        // finishes it before the new keys are written.
        clearEditor.clear()
        clearEditor.commit()

        // assign one photo to each day of the month, starting at the first day
        val editor = prefs.edit()
        monthPhotos.take(month.lengthOfMonth()).withIndex().forEach { (day, photoUri) ->
            val date = firstDay.plusDays(day.toLong())
            val dayUriKey = "PreferenceDailyPhotoLogic_Key_$date"
            editor.putString(dayUriKey, photoUri.toString())
        }
        editor.apply()

        // apply() has already updated the in-memory values, so this second call finds today's key
        // and returns.
        return getTodayPhotoUri(item, today)
    }
}

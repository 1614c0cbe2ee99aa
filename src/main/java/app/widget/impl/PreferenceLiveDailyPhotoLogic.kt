package app.widget.impl

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.net.toUri
import app.compat.CompatUtils
import app.widget.PreviewUriResolver
import app.widget.WidgetItem
import java.time.LocalDate
import java.time.YearMonth

class PreferenceLiveDailyPhotoLogic(pref: SharedPreferences) : PreviewUriResolver {
    private val prefs = pref

    override suspend fun resolvePreviewUri(item: WidgetItem, today: LocalDate): Uri? {
        // The "_2" key prefix keeps these entries apart from PreferenceDailyPhotoLogic's.
        val todayUriKey = "PreferenceLiveDailyPhotoLogic_Key_2_$today"
        prefs.getString(todayUriKey, null)?.toUri()?.let {
            // already have today photo
            return it
        }

        val month = YearMonth.of(today.year, today.month)

        val firstDay = month.atDay(1)
        val previousMonthLastDay = firstDay.minusDays(1)
        val previousMonthLastDayKey = "PreferenceLiveDailyPhotoLogic_Key_2_$previousMonthLastDay"
        val previousMonthLastUri = prefs.getString(previousMonthLastDayKey, null)?.toUri()

        val shuffled = buildList { addAll(CompatUtils.shuffledCopy(item.images)) }
        // There is no minimum image count here. Days after the last image get no key, so a call on
        // such a day reshuffles the whole month and finds no photo.
        val monthPhotos = if (shuffled.firstOrNull() == previousMonthLastUri) {
            // skip the photo shown on the last day of the previous month
            shuffled.subList(1, shuffled.size)
        } else {
            shuffled
        }

        val clearEditor = prefs.edit()

        clearEditor.clear()
        clearEditor.commit()

        // assign one photo to each day of the month, starting at the first day
        val editor = prefs.edit()
        monthPhotos.take(month.lengthOfMonth()).withIndex().forEach { (day, photoUri) ->
            val date = firstDay.plusDays(day.toLong())
            val photoUriKey = "PreferenceLiveDailyPhotoLogic_Key_2_$date"
            editor.putString(photoUriKey, photoUri.toString())
        }
        editor.apply()

        // apply() has already updated the in-memory values, so this lookup finds today's entry if
        // one was assigned; a day past the last image gets none.
        return prefs.getString(todayUriKey, null)?.toUri()
    }

}

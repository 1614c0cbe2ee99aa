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

        val mon = month.atDay(1)
        val sun = mon.minusDays(1)
        val lastWeekPodahUriKey = "PreferenceLiveDailyPhotoLogic_Key_2_$sun"
        val lastWeekPodahUri = prefs.getString(lastWeekPodahUriKey, null)?.toUri()

        val shuffled = buildList { addAll(CompatUtils.shuffledCopy(item.images)) }
        // There is no minimum image count here. Days after the last image get no key, so a call on
        // such a day reshuffles the whole month and finds no photo.
        val podah = if (shuffled.firstOrNull() == lastWeekPodahUri) {
            // skip the photo shown on the last day of the previous month
            shuffled.subList(1, shuffled.size)
        } else {
            shuffled
        }

        val async = prefs.edit()

        async.clear()
        async.commit()

        // assign one photo to each day of the month, starting at the first day
        val async2 = prefs.edit()
        podah.take(month.lengthOfMonth()).withIndex().forEach { (day, photoUri) ->
            val d = mon.plusDays(day.toLong())
            val photoUriKey = "PreferenceLiveDailyPhotoLogic_Key_2_$d"
            async2.putString(photoUriKey, photoUri.toString())
        }
        async2.apply()

        // apply() has already updated the in-memory values, so this lookup finds today's entry if
        // one was assigned; a day past the last image gets none.
        return prefs.getString(todayUriKey, null)?.toUri()
    }

}

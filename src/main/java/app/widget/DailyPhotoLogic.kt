package app.widget

import android.net.Uri
import java.time.LocalDate

/**
 * Picks the photo of the day among a daily photo item's images.
 */
interface DailyPhotoLogic {
    suspend fun getTodayPhotoUri(item: WidgetItem, today: LocalDate): Uri?
}

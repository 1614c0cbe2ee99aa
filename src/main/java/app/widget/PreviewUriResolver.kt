/*
 * Suspending lookup of a widget item's preview URI for a date, or null.
 */
package app.widget

import android.net.Uri
import java.time.LocalDate

interface PreviewUriResolver {
    suspend fun resolvePreviewUri(widgetItem: WidgetItem, localDate: LocalDate): Uri?
}

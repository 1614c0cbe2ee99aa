package app.widget

import android.net.Uri
import text.FormattedText

/**
 * Builds a WidgetItem with the argument names the catalogue in WallpaperRepository gives.
 */
fun WidgetItem(
    id: WidgetItemId,
    group: WidgetGroup,
    type: WidgetType,
    displayText: FormattedText,
    images: List<Uri>,
    uri: Uri,
    thumbnail: Uri?,
    unavailableUri: Uri,
) = Item(id, group, type, displayText, images, uri, thumbnail, unavailableUri)

private typealias Item = WidgetItem

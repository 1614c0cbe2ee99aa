package app.widget

import android.net.Uri
import text.FormattedText

/**
 * Value type whose equals compares all eight fields in order. hashCode combines the same fields.
 */
data class WidgetItem(
    val id: WidgetItemId,
    val group: WidgetGroup,
    val type: WidgetType,
    val displayText: FormattedText,
    val images: List<Uri>,
    val uri: Uri,
    val thumbnail: Uri?,
    val unavailableUri: Uri,
)

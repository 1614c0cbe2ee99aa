package app.definition

import android.net.Uri
import androidx.core.net.toUri
import app.widget.ItemGroup
import text.FormattedText
import text.fromString

/**
 * The member's five battery images, one per band (up to 20, 40, 60, 80 and 100 percent).
 */
fun ItemGroup.getImageUris(): List<Uri> = listOf("020", "040", "060", "080", "100").map {
    "file:///android_asset/arashi02_battery_${name.lowercase()}_$it.webp".toUri()
}

fun ItemGroup.toFormattedText(): FormattedText = name.fromString()

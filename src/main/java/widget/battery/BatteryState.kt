package widget.battery

import android.net.Uri
import app.definition.getImageUris
import app.widget.ItemGroup

/**
 * One member's five battery images, drawn at random.
 */
data class BatteryState(val uris: List<Uri>) {
    companion object {
        /** Draws a member's set; given the previous state, never the same set again. */
        fun draw(prev: BatteryState?): BatteryState =
            BatteryState(ItemGroup.values().map { it.getImageUris() }.filter { it != prev?.uris }.random())
    }
}

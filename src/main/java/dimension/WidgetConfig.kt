package dimension

import android.content.Context
import kotlin.math.roundToInt

/**
 * A length in dp, as widget options report it; insets gives it in pixels.
 */
data class WidgetConfig(val value: Int) : Comparable<WidgetConfig> {
    override fun compareTo(other: WidgetConfig): Int = value.compareTo(other.value)

    fun insets(context: Context): Pixels =
        Pixels((value * context.resources.displayMetrics.density).roundToInt())

    data class Pixels(val padding: Int)

    companion object {
        @JvmField
        val DEFAULT = WidgetConfig(0)
    }
}

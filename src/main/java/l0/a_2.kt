package l0

import androidx.core.graphics.ColorUtils

/** androidx.core's ColorUtils under its short names: a the per-thread XYZ scratch array, b compositeColors, d setAlphaComponent. */
object a_2 {
    @JvmField
    val a = ThreadLocal<DoubleArray?>()

    fun b(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    fun d(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}

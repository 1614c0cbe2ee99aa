package i0

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx.core's context helpers under their short names. */
object a_2 {
    /** b_2.a is getColor. */
    object b_2 {
        fun a(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
    }
}

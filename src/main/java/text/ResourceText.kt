package text

import android.content.Context

/** A string resource. */
data class ResourceText(val resId: Int) : FormattedText {
    override fun format(context: Context): CharSequence = context.getString(resId)
}

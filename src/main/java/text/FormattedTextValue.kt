package text

import android.content.Context

/** A plain string shown as it is. */
data class FormattedTextValue(val value: String) : FormattedText {
    override fun format(context: Context): CharSequence = value
}

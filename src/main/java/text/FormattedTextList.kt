package text

import android.content.Context

/** Several texts shown one after another. */
data class FormattedTextList(val texts: List<FormattedText>) : FormattedText {
    override fun format(context: Context): CharSequence = texts.joinToString("") { it.format(context) }
}

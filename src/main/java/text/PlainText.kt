package text

import android.content.Context

/** A plain string, shown as it is. */
data class PlainText(val text: CharSequence) : FormattedText {
    override fun format(context: Context): CharSequence = text
}

fun String.toAttributed(): FormattedText = PlainText(this)

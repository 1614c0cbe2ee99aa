package text

import android.content.Context

/**
 * Text shown on screen: a literal, or one resolved with a Context.
 */
interface FormattedText {
    fun format(context: Context): CharSequence
}

fun String.fromString(): FormattedText = PlainText(this)

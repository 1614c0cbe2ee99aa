package text

import android.content.Context

/**
 * Text shown on screen: a literal, or one resolved with a Context.
 */
interface FormattedText {
    fun resolve(context: Context): CharSequence
}

data class PlainText(val text: String) : FormattedText {
    override fun resolve(context: Context): CharSequence = text
}

fun String.fromString(): FormattedText = PlainText(this)

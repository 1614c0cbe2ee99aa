package text

import android.content.Context
import androidx.annotation.StringRes

/**
 * Text shown in a view, resolved with a Context (plain text or a string resource).
 * (Minimal version written for the home screens until the shared one lands.)
 */
interface FormattedText {
    fun get(context: Context): CharSequence
}

data class PlainText(val text: CharSequence) : FormattedText {
    override fun get(context: Context): CharSequence = text
}

data class ResourceMessage(@StringRes val id: Int) : FormattedText {
    override fun get(context: Context): CharSequence = context.getText(id)
}

fun String.toAttributed(): FormattedText = PlainText(this)

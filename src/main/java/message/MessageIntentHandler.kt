package message

import android.content.Intent
import text.FormattedText
import text.ResourceMessage

/**
 * A screen that shows a message (string resource id) handed to it in its Intent.
 * (Minimal version written for the home shell until the shared one lands.)
 */
interface MessageIntentHandler {
    fun Intent.getMessageId(): Int?

    fun Intent.handleMessage(show: (FormattedText) -> Unit) {
        getMessageId()?.let { show(ResourceMessage(it)) }
    }
}

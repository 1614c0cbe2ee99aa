package message

import android.content.Intent
import text.FormattedText
import text.ResourceMessage

/** A screen that shows the string resource an intent carries (int extra "msg_key"). */
interface MessageIntentHandler {

    fun Intent.getMessageId(): Int?

    fun Intent.handleMessage(show: (FormattedText) -> Unit) {
        getMessageId()?.let { show(ResourceMessage(it)) }
    }

    fun handleIntent(intent: Intent, show: (FormattedText) -> Unit) = intent.handleMessage(show)
}

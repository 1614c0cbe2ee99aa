package message

import android.content.Intent
import com.github.daneko.android.text.Text

/** A screen that shows the string resource an intent carries (int extra "msg_key"). */
interface MessageIntentHandler {

    fun Intent.getMessageId(): Int?

    fun Intent.handleMessage(show: (Text) -> Unit) {
        getMessageId()?.let { show(Text(it)) }
    }

    fun handleIntent(intent: Intent, show: (Text) -> Unit) = intent.handleMessage(show)
}

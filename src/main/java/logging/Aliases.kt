package logging

import android.content.Intent

/** widget.alarm.logIntent in the extension form the configure activities import from here. */
fun Intent.logIntent(prefix: String) = widget.alarm.logIntent(this, prefix)
@JvmName("logIntentWithTag") fun logIntent(intent: Intent, tag: String) = widget.alarm.logIntent(intent, tag)

package widget.alarm

import android.content.Intent

/** logIntent in the extension form the configure activities call. */
fun Intent.logIntent(prefix: String) = logIntent(this, prefix)

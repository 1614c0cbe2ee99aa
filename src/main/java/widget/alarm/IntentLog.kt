package widget.alarm

import android.content.Intent
import android.os.Bundle
import timber.log.Timber

fun logIntent(intent: Intent, tag: String) {
	val extras = intent.extras
	// With no extras the second log line prints null.
	val bundleString = extras?.let { bundleToString(it) }
	Timber.d("$tag Intent : $intent")
	Timber.d("$tag Intent extra value\n$bundleString")
}

/**
 * Output order follows the bundle's key set.
 */
fun bundleToString(bundle: Bundle): String =
	// formats one extra as "key : value"
	// Built by string concatenation, so a null value prints as null.
	bundle.keySet().joinToString("\n") { key -> "$key : ${bundle.get(key)}" }

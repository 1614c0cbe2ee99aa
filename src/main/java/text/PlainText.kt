package text

import android.content.Context


fun String.toAttributed(): FormattedText = PlainText(this)

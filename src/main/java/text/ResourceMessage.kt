package text

import android.content.Context
import androidx.annotation.StringRes

/** A string resource, read when shown. */
data class ResourceMessage(@StringRes val resId: Int) : FormattedText {
    override fun format(context: Context): CharSequence = context.getString(resId)
}

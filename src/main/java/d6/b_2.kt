package d6

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

/** material's attribute helpers under their short names: a resolves a theme attribute, c resolves it or fails naming the component. */
object b_2 {
    fun a(context: Context, attr: Int): TypedValue? = MaterialAttributes.resolve(context, attr)

    fun c(attr: Int, context: Context, component: String?): TypedValue = MaterialAttributes.resolve(context, attr)
        ?: throw IllegalArgumentException(
            "$component requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme."
        )
}

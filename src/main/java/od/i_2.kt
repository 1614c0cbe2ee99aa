@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package od

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties

/** kotlin-reflect's special built-in properties under their short names: d the short names, c the full names. */
object i_2 {
    val d get() = BuiltinSpecialProperties.SPECIAL_SHORT_NAMES
    val c get() = BuiltinSpecialProperties.SPECIAL_FQ_NAMES
}

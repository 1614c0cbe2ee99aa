@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ad

internal typealias f_2 = kotlin.reflect.jvm.internal.calls.Caller<*>

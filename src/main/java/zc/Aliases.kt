@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zc

internal typealias n0_2 = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
internal typealias k0_2 = kotlin.reflect.jvm.internal.KTypeImpl

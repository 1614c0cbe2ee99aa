package ve

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

// The short names under which CompatUtils reaches kotlin-reflect's types.
typealias v_2 = kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
typealias d1_2 = kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
typealias c0_2 = KotlinType
typealias g1_2 = TypeProjection
typealias a1_2 = kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** A projection of [type]; [variance] is the Variance's ordinal plus one (3 = out). */
fun i1_2(type: KotlinType, variance: Int): TypeProjection = TypeProjectionImpl(Variance.values()[variance - 1], type)

package le

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** kotlin-reflect's descriptor utilities under their short names: e is builtIns, c is fqNameOrNull. */
object c_2 {
    fun e(descriptor: DeclarationDescriptor) = DescriptorUtilsKt.getBuiltIns(descriptor)

    fun c(descriptor: DeclarationDescriptor) = DescriptorUtilsKt.fqNameOrNull(descriptor)
}

package cd

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** kotlin-reflect's built-ins under their short name: z tells whether a declaration is built in. */
object k_2 {
    fun z(descriptor: DeclarationDescriptor) = KotlinBuiltIns.isBuiltIn(descriptor)
}

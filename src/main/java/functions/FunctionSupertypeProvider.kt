package functions

import app.compat.CompatUtils
import util.arraymap.w_2
import model.descriptor.ClassDescriptor
import model.descriptor.TypeRef
import module.ModuleRef
import types.SupertypeProviderBase

class FunctionSupertypeProvider(moduleRef: ModuleRef, classDescriptor: ClassDescriptor) : SupertypeProviderBase(moduleRef, classDescriptor) {
    override fun computeSupertypes(): List<TypeRef> {
        // The cast throws ClassCastException if descriptor is not a FunctionClassDescriptor.
        val functionDescriptor = (descriptor as FunctionClassDescriptor)
        return when (functionDescriptor.functionKind) {
            // Only the plain and suspend kinds yield a supertype; create's flag is true only for
            // suspend.
            FunctionClassDescriptorKind.FUNCTION -> CompatUtils.singletonList2(FunctionTypeFactory.create(functionDescriptor, false))
            FunctionClassDescriptorKind.SUSPEND_FUNCTION -> CompatUtils.singletonList2(FunctionTypeFactory.create(functionDescriptor, true))
            else -> w_2.k
        }
    }
}

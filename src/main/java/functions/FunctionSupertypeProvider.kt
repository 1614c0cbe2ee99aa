/*
 * Supplies the declared member functions for a function-type class: one invoke for plain function
 * kinds, one suspending invoke for suspend function kinds, and none for any other kind.
 */
package functions

import app.compat.CompatUtils
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

class FunctionSupertypeProvider(storageManager: StorageManager, classDescriptor: ClassDescriptor) : GivenFunctionsMemberScope(storageManager, classDescriptor) {
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast assumes the containing class is a FunctionClassDescriptor; any other class
        // throws ClassCastException here.
        val functionDescriptor = (containingClass as FunctionClassDescriptor)
        return when (functionDescriptor.functionTypeKind) {
            // The two branches differ only in the boolean passed to create: false for a plain
            // function, true for a suspend function.
            FunctionTypeKind.Function.INSTANCE -> CompatUtils.singletonList((FunctionInvokeDescriptor.Factory).create(functionDescriptor, false))
            FunctionTypeKind.SuspendFunction.INSTANCE -> CompatUtils.singletonList((FunctionInvokeDescriptor.Factory).create(functionDescriptor, true))
            else -> emptyList()
        }
    }
}

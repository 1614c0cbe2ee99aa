/*
 * Given a module descriptor, finds the type of the parameter named AnnotationNames.TARGET_FQ_NAME
 * on the built-in class named StandardNames.FqNames.target. If that parameter or its type is
 * missing, it falls back to an error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE. The function
 * keeps no state, so the one shared instance can be reused.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import app.functions.UnaryFunction;
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class AnnotationTargetTypeLookup extends Lambda implements UnaryFunction {
    /**
     * Arity 1 matches the single module argument that invoke takes.
     */
    public static final AnnotationTargetTypeLookup instance = new AnnotationTargetTypeLookup(1);

    public AnnotationTargetTypeLookup(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object moduleObject) {
        ModuleDescriptor moduleDescriptor = (ModuleDescriptor) moduleObject;
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        ValueParameterDescriptor parameter = DescriptorResolverUtils.getAnnotationParameterByName(AnnotationNames.TARGET_FQ_NAME, moduleDescriptor.getBuiltIns().getBuiltInClassByFqName(StandardNames.FqNames.target));
        KotlinType type = parameter != null ? parameter.getType() : null;
        // A null parameter and a null type both lead to the error type, so this never returns
        // null.
        return type == null ? ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE) : type;
    }
}

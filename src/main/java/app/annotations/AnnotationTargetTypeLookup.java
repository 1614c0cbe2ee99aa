package app.annotations;

import builtins.StandardNames;
import model.descriptor.ModuleDescriptor;
import descriptors.ValueParameterDescriptor;
import errors.ErrorTypeKind;
import errors.ErrorUtils;
import app.functions.UnaryFunction;
import helpers.DefinitionHelper;
import app.collect.Intrinsics;
import app.collect.Lambda;
import types.KotlinType;

/**
 * For a module, finds the type of the built-in Target annotation's parameter named by
 * TARGET_FQ_NAME.
 */
public final class AnnotationTargetTypeLookup extends Lambda implements UnaryFunction {
    /**
     * It keeps no state, so one shared instance serves every module.
     */
    public static final AnnotationTargetTypeLookup instance = new AnnotationTargetTypeLookup(1);

    public AnnotationTargetTypeLookup(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleDescriptor moduleDescriptor = (ModuleDescriptor) obj;
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        ValueParameterDescriptor parameter = DefinitionHelper.findDescriptor(AnnotationNames.TARGET_FQ_NAME, moduleDescriptor.getBuiltIns().getBuiltInClassByFqName(StandardNames.FqNames.target));
        KotlinType type = parameter != null ? parameter.getType() : null;
        // A missing parameter or type gives an error type instead of null, so callers always get a
        // KotlinType.
        return type == null ? ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE) : type;
    }
}

/*
 * Computes an annotation's type on demand. It reads the owning descriptor's fqName, looks up the
 * built-in class of that name in the context's module, and returns that class's default type.
 * LazyAnnotationDescriptor wraps it in a storage-manager lazy value, so it runs on the first
 * getType call.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class DefaultTypeSupplier extends Lambda implements NullaryFunction {
    public final LazyJavaResolverContext context;
    public final LazyAnnotationDescriptor owner;

    public DefaultTypeSupplier(LazyJavaResolverContext viewBindingHolder, LazyAnnotationDescriptor lazyAnnotationDescriptor) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.context = viewBindingHolder;
        this.owner = lazyAnnotationDescriptor;
    }

    @Override
    public final Object invoke() {
        // owner.fqName is read when invoke runs, not when the supplier is built.
        SimpleType defaultType = this.context.getModule().getBuiltIns().getBuiltInClassByFqName(this.owner.fqName).getDefaultType();
        // Fails with this message if the default type comes back null.
        Intrinsics.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
        return defaultType;
    }
}

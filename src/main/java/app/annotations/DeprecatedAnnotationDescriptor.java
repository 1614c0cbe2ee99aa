/*
 * A lazy annotation descriptor fixed to the Deprecated name. Its value arguments are a
 * single-entry map built by DeprecatedArgumentsSupplier. The context's storage manager creates
 * that map on the first getAllValueArguments call and caches it. The static property array
 * supplies the metadata that StorageKt.getValue takes for this delegated read.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageKt;

import java.util.Map;

public final class DeprecatedAnnotationDescriptor extends LazyAnnotationDescriptor {
    /**
     * Holds one property reference, for allValueArguments, at index 0; getAllValueArguments passes
     * that entry.
     */
    public static final KProperty<Object>[] delegatedProperties2;
    public final NotNullLazyValue allValueArgumentsLazy;

    static {
        KProperty[] properties = new KProperty[1];
        ReflectionFactory factory = new ReflectionFactory();
        KClass kClass = factory.getOrCreateKotlinClass(DeprecatedAnnotationDescriptor.class);
        properties[0] = factory.property1(new PropertyReference1Impl(kClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"));
        delegatedProperties2 = properties;
    }

    public DeprecatedAnnotationDescriptor(JavaAnnotation javaAnnotation, LazyJavaResolverContext viewBindingHolder) {
        // The superclass sets fqName, source, the lazy type, firstArgument and the external flag
        // before this body runs.
        super(viewBindingHolder, javaAnnotation, StandardNames.FqNames.deprecated);
        Intrinsics.checkNotNullParameter(viewBindingHolder, "c");
        // The supplier is the shared stateless instance, so every descriptor's lazy value builds
        // an equal map.
        this.allValueArgumentsLazy = viewBindingHolder.getStorageManager().createLazyValue(DeprecatedArgumentsSupplier.instance);
    }

    @Override
    public final Map<Name, ConstantValue<?>> getAllValueArguments() {
        // Overrides the base class's empty map; the first read runs the supplier and later reads
        // return the cached map.
        return (Map) StorageKt.getValue(this.allValueArgumentsLazy, this, delegatedProperties2[0]);
    }
}

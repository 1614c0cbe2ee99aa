/*
 * Annotation descriptor for a Java annotation, or for no annotation when javaAnnotation is null,
 * identified by a given fully qualified name. The constructor captures the source element, the
 * first argument and the external flag at once. The type is a cached lazy value that
 * DefaultTypeSupplier computes from the built-in class of the same name. Value arguments default
 * to an empty map, which subclasses such as DeprecatedAnnotationDescriptor override.
 */
package app.annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import java.util.ArrayList;
import java.util.Map;

public class LazyAnnotationDescriptor implements AnnotationDescriptor, PossiblyExternalAnnotationDescriptor {
    public static final KProperty<Object>[] delegatedProperties;
    public final boolean isIdeExternal;
    public final FqName fqName;
    public final NotNullLazyValue type;
    public final SourceElement source;
    /**
     * Null when there is no Java annotation or when it has no arguments.
     */
    public final JavaAnnotationArgument firstArgument;

    static {
        // property metadata for the lazily computed type
        KProperty[] properties = new KProperty[1];
        ReflectionFactory factory = new ReflectionFactory();
        KClass kClass = factory.getOrCreateKotlinClass(LazyAnnotationDescriptor.class);
        properties[0] = factory.property1(new PropertyReference1Impl(kClass, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"));
        delegatedProperties = properties;
    }

    public LazyAnnotationDescriptor(LazyJavaResolverContext viewBindingHolder, JavaAnnotation javaAnnotation, FqName fqName) {
        Intrinsics.checkNotNullParameter(viewBindingHolder, "c");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Assigned before the lazy type is created; the supplier reads it back through this
        // descriptor.
        this.fqName = fqName;
        // Source falls back to SourceElement.NO_SOURCE when there is no annotation or when the
        // factory returns null.
        SourceElement sourceElement = javaAnnotation != null ? viewBindingHolder.getComponents().getSourceElementFactory().source(javaAnnotation) : null;
        this.source = sourceElement != null ? sourceElement : SourceElement.NO_SOURCE;
        // Only creates the lazy value; no type lookup happens until getType is first called.
        this.type = viewBindingHolder.getStorageManager().createLazyValue(new DefaultTypeSupplier(viewBindingHolder, this));
        java.util.Collection arguments = javaAnnotation != null ? javaAnnotation.getArguments() : null;
        this.firstArgument = arguments != null ? (JavaAnnotationArgument) CollectionsKt.firstOrNull(arguments) : null;
        boolean isIdeExternal = false;
        if (javaAnnotation != null) {
            isIdeExternal = javaAnnotation.isIdeExternalAnnotation();
        }
        // isIdeExternal is what the Java annotation reports, and false when there is none.
        this.isIdeExternal = isIdeExternal;
    }

    @Override
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        // Base descriptors report no value arguments.
        return MapsKt.emptyMap();
    }

    @Override
    public final FqName getFqName() {
        return this.fqName;
    }

    @Override
    public final KotlinType getType() {
        // The first call runs DefaultTypeSupplier; later calls return the cached SimpleType.
        return (SimpleType) StorageKt.getValue(this.type, this, delegatedProperties[0]);
    }

    @Override
    public final boolean isIdeExternalAnnotation() {
        return this.isIdeExternal;
    }

    @Override
    public final SourceElement getSource() {
        return this.source;
    }
}

package app.annotations;

import annotationdescriptors.AnnotationDescriptor;
import collections.CollectionsKt;
import collections.EmptyMap;
import components.JavaResolverComponents;
import constants.ConstantValue;
import app.databinding.ViewBindingHolder;
import descriptors.SourceElement;
import external.AnnotationOwner;
import app.collect.Intrinsics;
import internal.PropertyReference1Impl;
import internal.Reflection;
import app.collect.ReflectionFactory;
import javastructure.JavaAnnotation;
import javastructure.JavaAnnotationArgument;
import names.FqName;
import names.Name;
import reflect.KClass;
import reflect.KProperty;
import storage.NotNullLazyValue;
import storagekt.NotNullLazyValueKt;
import types.KotlinType;
import types.SimpleType;

import java.util.ArrayList;
import java.util.Map;

/**
 * Annotation descriptor whose type is looked up from the built-ins on first access and then
 * cached. By default it reports no arguments.
 */
public class LazyAnnotationDescriptor implements AnnotationDescriptor, AnnotationOwner {
    public static final KProperty<Object>[] delegatedProperties;
    public final boolean isIdeExternal;
    public final FqName fqName;
    public final NotNullLazyValue type;
    public final SourceElement source;
    public final JavaAnnotationArgument firstArgument;

    static {
        // property metadata for the lazily computed type
        KProperty[] properties = new KProperty[1];
        ReflectionFactory factory = Reflection.factory;
        KClass kClass = factory.getOrCreateKotlinClass(LazyAnnotationDescriptor.class);
        // Slot 0 must match the index that getType reads. The signature string names the getter
        // for reflection.
        properties[0] = factory.property1(new PropertyReference1Impl(kClass, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"));
        delegatedProperties = properties;
    }

    public LazyAnnotationDescriptor(ViewBindingHolder viewBindingHolder, JavaAnnotation javaAnnotation, FqName fqName) {
        Intrinsics.checkNotNullParameter(viewBindingHolder, "c");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
        // When there is no Java annotation there is no source element, and NO_SOURCE is used
        // instead.
        SourceElement sourceElement = javaAnnotation != null ? ((JavaResolverComponents) viewBindingHolder.components).sourceElementFactory.source(javaAnnotation) : null;
        this.source = sourceElement != null ? sourceElement : SourceElement.NO_SOURCE;
        // The type is not computed here. The supplier runs on the first getType call and reads
        // fqName, which is set above.
        this.type = viewBindingHolder.getStorageManager().createLazyValue(new DefaultTypeSupplier(viewBindingHolder, this));
        ArrayList arguments = javaAnnotation != null ? javaAnnotation.getArguments() : null;
        // Only the first argument is kept. It is null when the annotation is absent or has no
        // arguments.
        this.firstArgument = arguments != null ? (JavaAnnotationArgument) CollectionsKt.firstOrNull(arguments) : null;
        if (javaAnnotation != null) {
            javaAnnotation.isIdeExternalAnnotation();
        }
        // isIdeExternal is always false, whatever the Java annotation reports.
        this.isIdeExternal = false;
    }

    @Override
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        // The default is no arguments; subclasses override this to supply them.
        return EmptyMap.INSTANCE;
    }

    @Override
    public final FqName getFqName() {
        return this.fqName;
    }

    @Override
    public final KotlinType getType() {
        // The first call runs DefaultTypeSupplier, and later calls return the cached type.
        return (SimpleType) NotNullLazyValueKt.getValue(this.type, delegatedProperties[0]);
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

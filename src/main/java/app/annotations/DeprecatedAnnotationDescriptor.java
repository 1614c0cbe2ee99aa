package app.annotations;

import builtins.StandardNames;
import constants.ConstantValue;
import app.databinding.ViewBindingHolder;
import app.collect.Intrinsics;
import internal.PropertyReference1Impl;
import internal.Reflection;
import app.collect.ReflectionFactory;
import javastructure.JavaAnnotation;
import names.Name;
import reflect.KClass;
import reflect.KProperty;
import storage.NotNullLazyValue;
import storagekt.NotNullLazyValueKt;

import java.util.Map;

public final class DeprecatedAnnotationDescriptor extends LazyAnnotationDescriptor {
    public static final KProperty<Object>[] delegatedProperties2;
    public final NotNullLazyValue allValueArgumentsLazy;

    static {
        KProperty[] properties = new KProperty[1];
        ReflectionFactory factory = Reflection.factory;
        KClass kClass = factory.getOrCreateKotlinClass(DeprecatedAnnotationDescriptor.class);
        // This needs its own metadata array because slot 0 of the parent's array already holds the
        // type property.
        properties[0] = factory.property1(new PropertyReference1Impl(kClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"));
        delegatedProperties2 = properties;
    }

    public DeprecatedAnnotationDescriptor(JavaAnnotation javaAnnotation, ViewBindingHolder viewBindingHolder) {
        // fqName is always the built-in deprecated name. Only the source and first argument come
        // from the Java annotation.
        super(viewBindingHolder, javaAnnotation, StandardNames.FqNames.deprecated);
        Intrinsics.checkNotNullParameter(viewBindingHolder, "c");
        this.allValueArgumentsLazy = viewBindingHolder.getStorageManager().createLazyValue(DeprecatedArgumentsSupplier.instance);
    }

    @Override
    public final Map<Name, ConstantValue<?>> getAllValueArguments() {
        // The map is built once per descriptor and then reused on later calls.
        return (Map) NotNullLazyValueKt.getValue(this.allValueArgumentsLazy, delegatedProperties2[0]);
    }
}

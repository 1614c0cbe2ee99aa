package model.descriptor

typealias DeclarationDescriptorVisitor<R, D> = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor<R, D>
typealias PackageFragmentDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
typealias SourceElement = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

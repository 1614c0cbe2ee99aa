/*
 * Provides a base for package fragment descriptors in kotlin-reflect's descriptor model: a
 * non-root declaration owned by a module, named by the last segment of its qualified name, with no
 * annotations and no source. Subclasses supply the contents. The final overrides fix identity,
 * container and visitor dispatch.
 */
package fragments

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl

abstract class AbstractPackageFragment(
    module: ModuleDescriptor,
    private val fqName: FqName
) : DeclarationDescriptorNonRootImpl(module, AnnotationsImpl(emptyList()), fqName.shortName(), SourceElement.NO_SOURCE),
    PackageFragmentDescriptor {

    final override fun getFqName(): FqName = fqName

    /**
     * The text is computed once at construction, so toString always returns the same value.
     */
    private val description: String = "package $fqName of $module"

    final override fun getContainingDeclaration(): ModuleDescriptor {
        // The cast holds because the constructor always passes the module as the container.
        return super.getContainingDeclaration() as ModuleDescriptor
    }

    final override fun <R : Any?, D : Any?> accept(
        visitor: DeclarationDescriptorVisitor<R, D>,
        data: D
    ): R {
        // Every subclass is dispatched as a package fragment, so visitors cannot tell subclasses
        // apart here.
        return visitor.visitPackageFragmentDescriptor(this, data)
    }

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    override fun toString(): String = description

}

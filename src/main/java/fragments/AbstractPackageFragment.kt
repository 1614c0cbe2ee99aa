package fragments

import ee.FqName
import model.descriptor.DeclarationDescriptorVisitor
import model.descriptor.ModuleDescriptor
import model.descriptor.PackageFragmentDescriptor
import model.descriptor.SourceElement
import gd.Annotations

abstract class AbstractPackageFragment(
    module: ModuleDescriptor,
    final override val fqName: FqName
) : PackageFragmentBase(module, Annotations.EMPTY, fqName.shortName(), SourceElement.NO_SOURCE),
    PackageFragmentDescriptor {

    /**
     * Built once at construction, so toString returns the same string without rebuilding it.
     */
    private val description: String = "package $fqName of $module"

    final override fun getModuleDescriptor(): ModuleDescriptor {
        return super.getModuleDescriptor() as ModuleDescriptor
    }

    final override fun <R : Any?, D : Any?> accept(
        visitor: DeclarationDescriptorVisitor<R, D>,
        data: D
    ): R {
        // Package fragments always dispatch to the package-fragment visit, whatever subclass they
        // are.
        return visitor.visitPackageFragmentDescriptor(this, data)
    }

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    override fun toString(): String = description

}

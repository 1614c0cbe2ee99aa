/*
 * Returns PackageDescriptor fragments for an FqName, and FqNames for a given FqName that pass a
 * Name filter. This is the same lookup shape that ModuleDescriptor.getContributedDescriptors has.
 */
package model.descriptor;

import java.util.Collection;
import java.util.List;

public interface PackageFragmentProvider {

  List<PackageDescriptor> getPackageFragments(kotlin.reflect.jvm.internal.impl.name.FqName fqName);

  Collection<kotlin.reflect.jvm.internal.impl.name.FqName> getContributedDescriptors(
      kotlin.reflect.jvm.internal.impl.name.FqName fqName, kotlin.jvm.functions.Function1<? super kotlin.reflect.jvm.internal.impl.name.Name, Boolean> nameFilter);
}

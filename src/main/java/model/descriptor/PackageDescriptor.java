/*
 * A ClassifierDescriptor that also exposes a ModuleDescriptor, an FqName and a MemberScope.
 */
package model.descriptor;

public interface PackageDescriptor extends ClassifierDescriptor {
  ModuleDescriptor getModuleDescriptor();

  kotlin.reflect.jvm.internal.impl.name.FqName getFqName();

  kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope getMemberScope();
}

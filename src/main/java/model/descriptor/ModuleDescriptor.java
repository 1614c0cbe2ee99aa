/*
 * Exposes package views looked up by FqName, FqNames returned by a Name-filtered lookup, and a
 * KotlinBuiltIns object from getMemberScope. It also gives ModuleDescriptor supertypes with an
 * isSubclassOf test and an accept method taking ClientCredentials.
 */
package model.descriptor;

import java.util.Collection;
import java.util.List;

import model.descriptor.DeclarationDescriptor;
import model.descriptor.PackageViewDescriptor;

public interface ModuleDescriptor extends DeclarationDescriptor {
  <T> T accept(ClientCredentials forwardingDescriptor);

  boolean isSubclassOf(ModuleDescriptor module);

  PackageViewDescriptor getPackage(kotlin.reflect.jvm.internal.impl.name.FqName fqName);

  kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns getMemberScope();

  Collection<kotlin.reflect.jvm.internal.impl.name.FqName> getContributedDescriptors(kotlin.reflect.jvm.internal.impl.name.FqName fqName, kotlin.jvm.functions.Function1<? super kotlin.reflect.jvm.internal.impl.name.Name, Boolean>
      nameFilter);

  List<ModuleDescriptor> getSupertypes();
}

package model.descriptor;

import java.util.Collection;
import java.util.List;

import model.descriptor.j;
import model.descriptor.j0_2;

/**
 * Module view that looks up packages by fully qualified name and exposes its supertypes and member
 * scope.
 */
public interface ModuleDescriptor extends j {
  <T> T accept(ClientCredentials forwardingDescriptor);

  boolean isSubclassOf(ModuleDescriptor module);

  j0_2 getPackage(ee.c_2 fqName);

  cd.k_2 getMemberScope();

  Collection<ee.c_2> getContributedDescriptors(ee.c_2 fqName, pc.l_2<? super ee.f_2, Boolean>
      nameFilter);

  List<ModuleDescriptor> getSupertypes();
}

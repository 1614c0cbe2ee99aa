package model.descriptor;

import java.util.Collection;
import java.util.List;

public interface PackageFragmentProvider {

  /**
   * One fully qualified name can map to several package fragments.
   */
  List<PackageDescriptor> getPackageFragments(ee.c_2 fqName);

  Collection<ee.c_2> getContributedDescriptors(
      ee.c_2 fqName, pc.l_2<? super ee.f_2, Boolean> nameFilter);
}

package model.descriptor;

public interface PackageDescriptor extends ClassifierDescriptor {
  /**
   * Module that owns this package.
   */
  ModuleDescriptor getModuleDescriptor();

  ee.c_2 getFqName();

  oe.i_2 getMemberScope();
}

package model.descriptor;

/** The view of a package across a module (the short name of PackageViewDescriptor). */
public interface j0_2 {}

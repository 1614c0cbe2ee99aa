package model.descriptor;

/** The view of a package across a module. */
public interface PackageViewDescriptor {}

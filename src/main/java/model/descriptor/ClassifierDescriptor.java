package model.descriptor;

import model.descriptor.k_2;

/**
 * Common supertype of ClassDescriptor and PackageDescriptor that declares no members of its own.
 */
public interface ClassifierDescriptor extends k_2 {}

/*
 * Adds no members to DeclarationDescriptorWithSource; ClassDescriptor and PackageDescriptor both
 * extend it.
 */
package model.descriptor;

import model.descriptor.DeclarationDescriptorWithSource;

public interface ClassifierDescriptor extends DeclarationDescriptorWithSource {}

/*
 * Exposes an original TypeAliasDescriptor, an underlying SimpleType and, from getExpandedType, a
 * TypeConstructor rather than a type.
 */
package model.descriptor;

import model.descriptor.DeclarationDescriptorWithSource;

public interface TypeAliasDescriptor extends DeclarationDescriptorWithSource {
  TypeAliasDescriptor getOriginal();

  kotlin.reflect.jvm.internal.impl.types.SimpleType getUnderlyingType();

  kotlin.reflect.jvm.internal.impl.types.TypeConstructor getExpandedType();
}

package model.descriptor;

import model.descriptor.k_2;

/**
 * Type alias descriptor that exposes both its underlying type and its expanded type.
 */
public interface TypeAliasDescriptor extends k_2 {
  TypeAliasDescriptor getOriginal();

  ve.k0_2 getUnderlyingType();

  ve.a1_2 getExpandedType();
}

package model.descriptor;

import model.descriptor.k_2;

/**
 * Type alias descriptor that exposes both its underlying type and its expanded type.
 */
public interface TypeAliasDescriptor extends k_2 {
  TypeAliasDescriptor getOriginal();

  kotlin.reflect.jvm.internal.impl.types.SimpleType getUnderlyingType();

  kotlin.reflect.jvm.internal.impl.types.TypeConstructor getExpandedType();
}

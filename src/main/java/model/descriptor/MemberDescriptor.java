package model.descriptor;

/**
 * Adds declaration flags and a compile-time initializer to typed descriptors.
 */
public interface MemberDescriptor extends TypedDescriptor {
  boolean isExternal();

  boolean isDefault();

  boolean isExpect();

  je.g_2<?> getCompileTimeInitializer();
}

/*
 * A TypedDescriptor with external, default and expect flags and a compile-time initializer
 * constant.
 */
package model.descriptor;

public interface MemberDescriptor extends TypedDescriptor {
  boolean isExternal();

  boolean isDefault();

  boolean isExpect();

  kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<?> getCompileTimeInitializer();
}

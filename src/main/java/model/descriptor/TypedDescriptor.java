/*
 * A CallableDescriptor that also exposes one KotlinType through getType.
 */
package model.descriptor;

public interface TypedDescriptor extends CallableDescriptor {
  kotlin.reflect.jvm.internal.impl.types.KotlinType getType();
}

/*
 * Parameter descriptor with an index, lateinit, var and const flags and a value type. substitute
 * takes a target CallableDescriptor, a Name and an index, and getContainingDeclaration returns a
 * CallableDescriptor.
 */
package model.descriptor;

import model.descriptor.VariableDescriptor;

public interface ValueParameterDescriptor extends VariableDescriptor, MemberDescriptor {
  int getIndex();

  boolean isLateInit();

  boolean isVar();

  boolean isConst();

  kotlin.reflect.jvm.internal.impl.types.KotlinType getValueType();

  ValueParameterDescriptor substitute(CallableDescriptor target, kotlin.reflect.jvm.internal.impl.name.Name name, int index);

  ValueParameterDescriptor getOriginal();

  CallableDescriptor getContainingDeclaration();
}

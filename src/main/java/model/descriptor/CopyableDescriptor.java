/*
 * A FunctionDescriptor whose getOriginal and substitute return CopyableDescriptor, so results keep
 * this type.
 */
package model.descriptor;

import model.descriptor.FunctionDescriptor;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface CopyableDescriptor extends FunctionDescriptor {
  CopyableDescriptor getOriginal();

  CopyableDescriptor substitute(TypeSubstitutor substitutor);
}

package model.descriptor;

import model.descriptor.i_2;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/**
 * Descriptor that can be substituted and can return its original form.
 */
public interface CopyableDescriptor extends i_2 {
  CopyableDescriptor getOriginal();

  CopyableDescriptor substitute(TypeSubstitutor substitutor);
}

package model.descriptor;

import model.descriptor.i_2;

import ve.n1_2;

/**
 * Descriptor that can be substituted and can return its original form.
 */
public interface CopyableDescriptor extends i_2 {
  CopyableDescriptor getOriginal();

  CopyableDescriptor substitute(n1_2 substitutor);
}

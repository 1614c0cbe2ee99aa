package model.descriptor;

import model.descriptor.k0_2;

/**
 * getContainingDeclaration narrows the owner to a CallableDescriptor.
 */
public interface ValueParameterDescriptor extends k0_2, MemberDescriptor {
  int getIndex();

  boolean isLateInit();

  boolean isVar();

  boolean isConst();

  ve.c0_2 getValueType();

  ValueParameterDescriptor substitute(dd.e_2 target, ee.f_2 name, int index);

  ValueParameterDescriptor getOriginal();

  CallableDescriptor getContainingDeclaration();
}

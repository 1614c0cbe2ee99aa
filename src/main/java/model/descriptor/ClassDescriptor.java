package model.descriptor;

import java.util.Collection;
import java.util.List;

import model.descriptor.a0_2;
import model.descriptor.h_2;
import model.descriptor.p0_2;
import model.descriptor.q_2;
import model.descriptor.x0_2;
import model.descriptor.z0_2;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

/**
 * Class descriptor covering scopes, constructors, companion object, sealed subclasses and flags
 * such as inner, data, value and inline.
 */
public interface ClassDescriptor extends ClassifierDescriptor, h_2 {

  /**
   * The returned scope depends on the type substitution passed in.
   */
  kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope getMemberScope(TypeSubstitution typeSubstitution);

  @Override
  a0_2 o();

  kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope getStaticScope();

  kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope getUnsubstitutedInnerClassesScope();

  kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope getThisScope();

  ClassDescriptor getCompanionObject();

  @Override
  kotlin.reflect.jvm.internal.impl.types.SimpleType q();

  int getArity();

  CopyableDescriptor getUnsubstitutedPrimaryConstructor();

  z0_2<kotlin.reflect.jvm.internal.impl.types.SimpleType> getValueClassRepresentation();

  @Override
  q_2 e();

  Collection<CopyableDescriptor> getConstructors();

  /**
   * Narrowed so that the original of a class descriptor is again a ClassDescriptor.
   */
  ClassDescriptor getOriginal();

  boolean isInline();

  boolean isInner();

  boolean isValue();

  boolean isData();

  boolean isExpect();

  List<p0_2> getContextReceivers();

  p0_2 getThisAsReceiverParameter();

  Collection<ClassDescriptor> getSealedSubclasses();

  @Override
  List<x0_2> B();
}

/*
 * Describes a class declaration through its scopes, companion object, constructors, receivers,
 * sealed subclasses and value-class representation, plus flags such as inline, inner, value, data
 * and expect.
 */
package model.descriptor;

import java.util.Collection;
import java.util.List;

import model.descriptor.Modality;
import model.descriptor.ClassifierDescriptorWithTypeParameters;
import model.descriptor.ReceiverParameterDescriptor;
import model.descriptor.ClassKind;
import model.descriptor.TypeParameterDescriptor;
import model.descriptor.ValueClassRepresentation;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

public interface ClassDescriptor extends ClassifierDescriptor, ClassifierDescriptorWithTypeParameters {

  /**
   * Takes a TypeSubstitution, while the static, inner-classes and this scopes below take no
   * argument.
   */
  kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope getMemberScope(TypeSubstitution typeSubstitution);

  @Override
  Modality o();

  kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope getStaticScope();

  kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope getUnsubstitutedInnerClassesScope();

  kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope getThisScope();

  ClassDescriptor getCompanionObject();

  @Override
  kotlin.reflect.jvm.internal.impl.types.SimpleType q();

  int getArity();

  /**
   * Constructors are CopyableDescriptor values, so each can be substituted with a TypeSubstitutor
   * and keep that type.
   */
  CopyableDescriptor getUnsubstitutedPrimaryConstructor();

  /**
   * MultiFieldValueClassRepresentation is one subtype that can be returned here, pairing property
   * names with their types.
   */
  ValueClassRepresentation<kotlin.reflect.jvm.internal.impl.types.SimpleType> getValueClassRepresentation();

  @Override
  ClassKind e();

  Collection<CopyableDescriptor> getConstructors();

  ClassDescriptor getOriginal();

  boolean isInline();

  boolean isInner();

  boolean isValue();

  boolean isData();

  boolean isExpect();

  List<ReceiverParameterDescriptor> getContextReceivers();

  ReceiverParameterDescriptor getThisAsReceiverParameter();

  Collection<ClassDescriptor> getSealedSubclasses();

  @Override
  List<TypeParameterDescriptor> B();
}

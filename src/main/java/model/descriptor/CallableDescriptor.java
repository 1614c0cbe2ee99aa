/*
 * Describes a callable declaration by its receivers, value and type parameters, return type,
 * overridden descriptors and suspend flag. It inherits source, visibility and substitution from
 * the interfaces it extends.
 */
package model.descriptor;

import java.util.Collection;
import java.util.List;

import model.descriptor.DeclarationDescriptorWithSource;
import model.descriptor.DeclarationDescriptorWithVisibility;
import model.descriptor.ReceiverParameterDescriptor;
import model.descriptor.Substitutable;
import model.descriptor.TypeParameterDescriptor;

public interface CallableDescriptor extends DeclarationDescriptorWithSource, DeclarationDescriptorWithVisibility, Substitutable<CallableDescriptor> {

  ReceiverParameterDescriptor getDispatchReceiverParameter();

  ReceiverParameterDescriptor getExtensionReceiverParameter();

  List<ReceiverParameterDescriptor> getContextReceiverParameters();

  kotlin.reflect.jvm.internal.impl.types.KotlinType getReturnType();

  List<ValueParameterDescriptor> getValueParameters();

  List<TypeParameterDescriptor> getTypeParameters();

  Collection<? extends CallableDescriptor> getOverriddenDescriptors();

  boolean isSuspend();

  CallableDescriptor getOriginal();

  <V> V getUserData(UserDataKey<V> userDataKey);

  /**
   * Typed key for getUserData; V fixes the type of the value read with that key.
   */
  interface UserDataKey<V> {}
}

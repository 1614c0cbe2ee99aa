package model.descriptor;

import java.util.Collection;
import java.util.List;

import model.descriptor.k_2;
import model.descriptor.n_2;
import model.descriptor.p0_2;
import model.descriptor.u0_2;
import model.descriptor.x0_2;

/**
 * Describes a callable: receivers, value and type parameters, return type, overrides and the
 * suspend flag.
 */
public interface CallableDescriptor extends k_2, n_2, u0_2<CallableDescriptor> {

  p0_2 getDispatchReceiverParameter();

  p0_2 getExtensionReceiverParameter();

  List<p0_2> getContextReceiverParameters();

  kotlin.reflect.jvm.internal.impl.types.KotlinType getReturnType();

  List<ValueParameterDescriptor> getValueParameters();

  List<x0_2> getTypeParameters();

  Collection<? extends CallableDescriptor> getOverriddenDescriptors();

  boolean isSuspend();

  CallableDescriptor getOriginal();

  <V> V getUserData(UserDataKey<V> userDataKey);

  /**
   * Typed key; V fixes the value type that getUserData returns.
   */
  interface UserDataKey<V> {}
}

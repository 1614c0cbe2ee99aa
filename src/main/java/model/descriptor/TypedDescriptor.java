package model.descriptor;

/**
 * Callable descriptor that also exposes one type through getType.
 */
public interface TypedDescriptor extends CallableDescriptor {
  ve.c0_2 getType();
}

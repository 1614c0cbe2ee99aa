package model.descriptor;

/** A type parameter (the short name of TypeParameterDescriptor). */
public interface x0_2 {}

package model.descriptor;

/** A type parameter. */
public interface TypeParameterDescriptor {}

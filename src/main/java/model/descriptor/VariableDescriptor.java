package model.descriptor;

/** A variable. */
public interface VariableDescriptor {}

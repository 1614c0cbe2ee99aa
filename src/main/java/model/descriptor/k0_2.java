package model.descriptor;

/** A variable (the short name of VariableDescriptor). */
public interface k0_2 {}

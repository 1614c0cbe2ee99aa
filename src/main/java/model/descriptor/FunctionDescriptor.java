package model.descriptor;

/** A function. */
public interface FunctionDescriptor extends CallableDescriptor {}

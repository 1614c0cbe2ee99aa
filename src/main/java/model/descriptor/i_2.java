package model.descriptor;

/** A function (the short name of FunctionDescriptor). */
public interface i_2 extends CallableDescriptor {}

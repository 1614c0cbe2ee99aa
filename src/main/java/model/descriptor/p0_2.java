package model.descriptor;

/** A receiver parameter (the short name of ReceiverParameterDescriptor). */
public interface p0_2 {}

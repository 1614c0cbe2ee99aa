package model.descriptor;

/** A receiver parameter. */
public interface ReceiverParameterDescriptor {}

package model.descriptor;

/** A class kind: class, interface, enum, annotation or object. */
public interface ClassKind {}

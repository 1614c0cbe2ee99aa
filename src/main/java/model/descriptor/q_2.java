package model.descriptor;

/** A class kind: class, interface, enum, annotation or object (the short name of ClassKind). */
public interface q_2 {}

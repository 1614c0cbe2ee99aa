package model.descriptor;

/** A declaration that a type substitutor can copy. */
public interface Substitutable<T> {}

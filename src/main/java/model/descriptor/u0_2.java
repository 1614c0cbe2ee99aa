package model.descriptor;

/** A declaration that a type substitutor can copy (the short name of Substitutable). */
public interface u0_2<T> {}

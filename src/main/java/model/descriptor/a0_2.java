package model.descriptor;

/** A modality: final, sealed, open or abstract (the short name of Modality). */
public interface a0_2 {}

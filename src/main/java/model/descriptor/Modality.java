package model.descriptor;

/** A modality: final, sealed, open or abstract. */
public interface Modality {}

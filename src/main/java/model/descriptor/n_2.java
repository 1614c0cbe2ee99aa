package model.descriptor;

/** A declaration with a visibility (the short name of DeclarationDescriptorWithVisibility). */
public interface n_2 {}

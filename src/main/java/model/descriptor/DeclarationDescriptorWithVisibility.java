package model.descriptor;

/** A declaration with a visibility. */
public interface DeclarationDescriptorWithVisibility {}

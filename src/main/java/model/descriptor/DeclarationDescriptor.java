package model.descriptor;

/** Any declaration. */
public interface DeclarationDescriptor {}

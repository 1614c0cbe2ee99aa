package model.descriptor;

/** A declaration that knows where it came from. */
public interface DeclarationDescriptorWithSource extends DeclarationDescriptor {}

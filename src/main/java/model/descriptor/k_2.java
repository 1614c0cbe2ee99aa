package model.descriptor;

/** A declaration that knows where it came from (the short name of DeclarationDescriptorWithSource). */
public interface k_2 extends j {}

package model.descriptor;

/** Any declaration (the short name of DeclarationDescriptor). */
public interface j {}

package app.versions;

/** Describes the libraries in use as one user-agent string. */
public interface VersionDescribable {
    String getDescription();
}

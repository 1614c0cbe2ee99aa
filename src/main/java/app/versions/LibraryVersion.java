/*
 * An immutable name and version pair that compares equal to any LibraryInfo holding the same two
 * strings.
 */
package app.versions;


public final class LibraryVersion extends LibraryInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // A null name throws before version is checked, so a call with both null reports only the
        // name.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final String getVersion() {
        return version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the LibraryInfo getters, not the fields, so another LibraryInfo
        // implementation with the same name and version counts as equal.
        if (o instanceof LibraryInfo) {
            LibraryInfo other = (LibraryInfo) o;
            return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This parses as ((name hash ^ 0xf4243) * 1000003) ^ version hash, because * binds tighter
        // than ^. The int product wraps on overflow, and equal pairs always hash alike.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("LibraryVersion{libraryName=").append(libraryName)
                .append(", version=").append(version).append("}").toString();
    }
}

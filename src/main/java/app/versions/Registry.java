package app.versions;

import java.util.HashSet;
import java.util.Set;

/** The library versions registered at run time; guarded by the set itself. */
public final class Registry {
    public final Set<LibraryInfo> libraries = new HashSet<>();
}

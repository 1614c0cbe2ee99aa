/*
 * Produces a space-separated name/version description. The set given at construction is formatted
 * once, and each request appends whatever libraries the registry currently holds.
 */
package app.versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionRegistry implements VersionDescribable {
    public final String description;
    public final Registry registry;

    public LibraryVersionRegistry(Set<LibraryInfo> initialVersionSet, Registry registry) {
        // The description is formatted eagerly into a String, so later changes to
        // initialVersionSet do not alter it.
        this.description = formatVersions(initialVersionSet);
        this.registry = registry;
    }

    /**
     * Joins entries as name/version with one space between them and none at the end, in the set's
     * iteration order; for example, a/1 and b/2 give a/1 b/2.
     */
    public static String formatVersions(Set<LibraryInfo> versions) {
        StringBuilder stringBuilder = new StringBuilder();
        final Iterator<LibraryInfo> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryInfo version = iterator.next();
            stringBuilder.append(version.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(version.getVersion());
            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public final String getDescription() {
        Registry registry = this.registry;
        Set<LibraryInfo> libraryVersions;
        // unmodifiableSet wraps the live set rather than copying it, so the isEmpty check and the
        // formatting below read registry.libraries outside the lock.
        synchronized (registry.libraries) {
            libraryVersions = Collections.unmodifiableSet(registry.libraries);
        }
        if (libraryVersions.isEmpty()) {
            return description;
        } else {
            Set<LibraryInfo> registeredVersions;
            synchronized (registry.libraries) {
                registeredVersions = Collections.unmodifiableSet(registry.libraries);
            }
            // For example, description b/2 with registered c/3 gives b/2 c/3; the empty branch
            // above avoids a trailing space.
            return description + ' ' + formatVersions(registeredVersions);
        }
    }
}

// Stand-in for Crashlytics' file store, not the real library.
package app.events.storage;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SessionDirectories {
    public final File eventsDir;
    public final File legacyEventsDir;
    public final File legacySessionsDir;
    public final File sessionsDir;

    public SessionDirectories(File eventsDir, File legacyEventsDir, File legacySessionsDir, File sessionsDir) {
        this.eventsDir = eventsDir;
        this.legacyEventsDir = legacyEventsDir;
        this.legacySessionsDir = legacySessionsDir;
        this.sessionsDir = sessionsDir;
    }

    public File fileFor(String sessionId, String name) {
        File dir = new File(sessionsDir, sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }

    /** A null array, as File.list gives for a missing folder, is an empty list. */
    public static <T> List<T> filesOf(T[] items) {
        return items == null ? Collections.emptyList() : Arrays.asList(items);
    }

    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}

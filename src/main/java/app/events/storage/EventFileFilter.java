/*
 * Filters file names by the "event" prefix; mode 0 also rejects names ending in "_", and any other
 * mode accepts every prefixed name.
 */
package app.events.storage;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

    public final int mode;

    public EventFileFilter(int number) {
        super();
        mode = number;
    }

    @Override
    public final boolean accept(File dir, String filename) {
        // For example, "event0000000007_" passes mode 1 but fails mode 0.
        switch (mode) {
            case 0:
                return filename.startsWith("event") && !filename.endsWith("_");
            default:
                return filename.startsWith("event");
        }
    }
}

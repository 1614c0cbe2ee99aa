// Stand-in for Crashlytics' file order, not the real library.
package compare;

import java.io.File;
import java.util.Comparator;

/**
 * Oldest file first (last modified), then by name.
 */
public class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        int byTime = Long.compare(first.lastModified(), second.lastModified());
        return byTime != 0 ? byTime : first.getName().compareTo(second.getName());
    }
}

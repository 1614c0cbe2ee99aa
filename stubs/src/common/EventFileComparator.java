// Stand-in for Crashlytics' event file order, not the real library.
package common;

import compare.FileComparator;

public class EventFileComparator extends FileComparator {
    public EventFileComparator(int kind) {
        super(kind);
    }
}

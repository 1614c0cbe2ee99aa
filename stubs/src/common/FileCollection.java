// Stand-in for a Crashlytics session file collection, not the real library.
package common;

public interface FileCollection {
}

// Stand-in for Crashlytics' report model, not the real library.
package report;

public final class Report {
    public static final class Session {
        public static final class Event {
        }
    }
}

// Stand-in for Crashlytics' report JSON encoder, not the real library.
package serialization;

import report.Report;

public class EventSerializer {
    public static final EventSerializer INSTANCE = new EventSerializer();

    public String encode(Report.Session.Event event) {
        return String.valueOf(event);
    }
}

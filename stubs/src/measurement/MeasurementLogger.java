// Stand-in for play-services-measurement's logger, not the real library.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Throwable error, String message) {
            Log.println(priority, "FA", message + ": " + error);
        }
    }
}

// Stand-in for play-services-measurement's service connection for screens, not the real library.
package measurement;

import android.content.Context;
import android.os.SystemClock;

public class ScreenTracker {
    private final Context context;
    private final MeasurementLogger logger = new MeasurementLogger();
    public ScreenEventSender eventSender;
    public long lastSentAt;

    public ScreenTracker(Context context) {
        this.context = context;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public Context getContext() {
        return context;
    }

    public boolean isConnected() {
        return eventSender != null;
    }

    public void markSent() {
        lastSentAt = SystemClock.elapsedRealtime();
    }

    public void reset() {
        lastSentAt = 0;
    }

    public void refresh() {
        logger.info.log(isConnected() ? "Service connected" : "Service disconnected");
    }
}

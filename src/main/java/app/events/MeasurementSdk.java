package app.events;

import android.os.Bundle;

/** The measurement SDK (Firebase Analytics, not served here). */
public interface MeasurementSdk {
    /** Hears each logged event: its time, parameters, origin and name. */
    interface EventListener {
        void a(long timestamp, Bundle params, String origin, String name);
    }
}

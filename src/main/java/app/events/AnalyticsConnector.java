package app.events;

import android.os.Bundle;

/** The analytics connector (Firebase Analytics' measurement connector, not served here). */
public interface AnalyticsConnector {
    /** Hears the messages the connector hands on: an origin code and its bundle. */
    interface ConnectorListener {
        void a(int origin, Bundle extras);
    }
}

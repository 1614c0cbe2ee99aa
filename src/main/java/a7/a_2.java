package a7;

import android.os.Bundle;

/** The analytics connector (Firebase Analytics' measurement connector, not served here). */
public interface a_2 {
    /** Hears the messages the connector hands on: an origin code and its bundle. */
    interface a_3 {
        void a(int origin, Bundle extras);
    }
}

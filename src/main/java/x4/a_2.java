package x4;

import android.os.Bundle;

/** The measurement SDK (Firebase Analytics, not served here). */
public interface a_2 {
    /** Hears each logged event: its time, parameters, origin and name. */
    interface a_3 {
        void a(long timestamp, Bundle params, String origin, String name);
    }
}

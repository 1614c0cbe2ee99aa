/*
 * Lazily creates one shared FirebaseAnalytics instance for the default FirebaseApp and hands it
 * out through getAnalytics. The volatile field and the lock give double-checked initialisation, so
 * concurrent first callers create the instance only once.
 */
package app.analytics;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder
{
    /**
     * Written once under the lock. It is volatile so that a thread seeing it non-null also sees a
     * fully built instance.
     */
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock;
    
    static {
        lock = new Object();
    }
    
    /**
     * The default FirebaseApp must be initialised before the first call, or
     * FirebaseApp.getInstance throws.
     */
    public static final FirebaseAnalytics getAnalytics() {
        if (AnalyticsHolder.analytics == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    final FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    firebaseApp.getApplicationContext();
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }
        final FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }
}

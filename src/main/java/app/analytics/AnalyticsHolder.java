package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.collect.j;

import w6.e_2;

public final class AnalyticsHolder
{
    /**
     * volatile is required for the double-checked lock below, so another thread never sees a
     * half-built instance.
     */
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock;
    
    static {
        lock = new Object();
    }
    
    public static final FirebaseAnalytics getAnalytics() {
        if (AnalyticsHolder.analytics == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    final e_2 firebaseApp = e_2.c();
                    firebaseApp.a();
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        // Reads the field once, so the value checked is the value returned.
        final FirebaseAnalytics analytics = AnalyticsHolder.analytics;
        j.c(analytics);
        return analytics;
    }
}

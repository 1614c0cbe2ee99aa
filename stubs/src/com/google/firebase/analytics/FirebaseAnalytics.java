// Stand-in for Firebase Analytics (FirebaseAnalytics), not the real library.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * One instance for the process, made on the first call with the context given then.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }
}

/*
 * Holds the auth and state providers passed in, plus statics built once at class load: a shared
 * Random, a BackoffPolicy created with 23, and the default clock.
 */
package app.storage;

import android.content.Context;

import app.auth.AuthProvider;
import com.google.android.gms.common.util.Clock;
import app.flow.StateSource;
import app.retry.BackoffPolicy;

import java.util.Random;

public final class StorageClient {
    public static final BackoffPolicy BACKOFF;
    public static final Clock DEFAULT_CONFIG;
    public static final Random RANDOM;
    public final AuthProvider authProvider;
    public final StateSource appCheckProvider;
    /**
     * The field is volatile, so a write on one thread is seen by reads on other threads.
     */
    public volatile boolean initialized;

    static {
        RANDOM = new Random();
        BACKOFF = new BackoffPolicy(23);
        DEFAULT_CONFIG = com.google.android.gms.common.util.DefaultClock.getInstance();
    }

    public StorageClient(Context context, AuthProvider authProvider, StateSource appCheckProvider) {
        this.authProvider = authProvider;
        this.appCheckProvider = appCheckProvider;
    }
}

/*
 * Keeps one shared registry, INSTANCE, that maps activity objects to Subscription entries under a
 * private lock; assertNotSubscribed reads it and throws NullPointerException when the key has an
 * entry. StorageOnStopCallback registers itself with a LifecycleFragment and, on stop, drains its
 * own list, logging and throwing on the first non-null entry. Subscription throws from hashCode
 * and from equals against another Subscription.
 */
package app.storage;

import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.HashMap;

public final class ActivitySubscriptions {
    public static final ActivitySubscriptions INSTANCE = new ActivitySubscriptions();
    /**
     * This raw map is read only inside synchronized(lock).
     */
    public final HashMap subscriptions = new HashMap();
    public final Object lock = new Object();

    public final void assertNotSubscribed(Object activity) {
        synchronized (this.lock) {
            Subscription subscription = (Subscription) this.subscriptions.get(activity);
            if (subscription != null) {
                throw new NullPointerException("Activity must not be null");
            }
        }
    }

    public static final class StorageOnStopCallback extends LifecycleCallback {
        public final ArrayList subscriptionList = new ArrayList();

        public StorageOnStopCallback(LifecycleFragment provider) {
            super(provider);
            // The callback registers under the fixed tag "StorageOnStopCallback" while it is being
            // constructed.
            provider.addCallback("StorageOnStopCallback", this);
        }

        @Override // com.google.android.gms.common.api.internal.LifecycleCallback
        public final void onStop() {
            ArrayList<Subscription> arrayList;

            // Copying and then clearing while holding the list's monitor lets the loop run without
            // the lock and leaves the list empty for later additions.
            synchronized (subscriptionList) {
                arrayList = new ArrayList<Subscription>(subscriptionList);
                this.subscriptionList.clear();

            }

            // Null entries are skipped; the first non-null one logs and throws, so later entries
            // are never reached.
            for (Subscription next : arrayList) {
                if (next != null) {
                    Log.d("StorageOnStopCallback", "removing subscription from activity.");
                    // throw null pointer exception
                    throw new NullPointerException();
                }
            }
        }
    }

    public static final class Subscription {
        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof Subscription) {

                throw new NullPointerException();
            }
            // Null and any object that is not a Subscription return false.
            return false;
        }

        @Override
        public final int hashCode() {
            throw new NullPointerException();
        }
    }
}

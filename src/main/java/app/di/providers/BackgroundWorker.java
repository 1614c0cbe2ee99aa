/*
 * Makes the transport runtime's WorkInitializer, whose constructor is package-private, through
 * WorkInitializer_Factory.newInstance and keeps it in initializer.
 */
package app.di.providers;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

import config.ConfigSource;

import java.util.concurrent.Executor;

import network.NetworkClient;

/**
 * The transport runtime's WorkInitializer (its constructor package-private): made by its factory.
 */
public final class BackgroundWorker {
    public final WorkInitializer initializer;

    public BackgroundWorker(Executor executor, NetworkClient store, WidgetService scheduler, ConfigSource guard) {
        // Arguments go positionally, so executor, store, scheduler and guard must stay in the
        // factory's parameter order.
        initializer = WorkInitializer_Factory.newInstance(executor, store, scheduler, guard);
    }
}

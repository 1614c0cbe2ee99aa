/*
 * Subclasses the transport runtime's Uploader only to give it this constructor; it adds no
 * behaviour.
 */
package app.di.providers;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import config.ConfigSource;

import dispatch.Dispatcher;

import java.util.concurrent.Executor;

import network.NetworkClient;
import network.SessionSource;

import sink.EventSink;

/**
 * The transport runtime's Uploader.
 */
public class WidgetComponent extends Uploader {
    public WidgetComponent(Context context, EventSink backends, NetworkClient store, WidgetService scheduler,
                           Executor executor, ConfigSource guard, Dispatcher clock, Dispatcher uptimeClock,
                           SessionSource metrics) {
        // Every argument goes to super unchanged; clock and uptimeClock share the Dispatcher type,
        // so swapping them would still compile.
        super(context, backends, store, scheduler, executor, guard, clock, uptimeClock, metrics);
    }
}

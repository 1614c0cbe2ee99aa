/*
 * Builds a new WidgetComponent on each get() call from nine lazily supplied dependencies. Seven of
 * them come from constructor arguments. The main and IO dispatchers are not parameters: they are
 * fixed to the MainDispatcher and IoDispatcher holder instances. The arguments passed to
 * WidgetComponent must keep the order of its constructor, because the two dispatchers share one
 * type and would not be caught if swapped.
 */
package app.di.providers;

import android.content.Context;

import config.ConfigSource;

import dispatch.Dispatcher;
import dispatch.IoDispatcher;
import dispatch.MainDispatcher;

import factory.Provider;

import inject.Lazy;

import java.util.concurrent.Executor;

import network.NetworkClient;
import network.SessionSource;

import service.WidgetServiceProvider;

import sink.EventSink;

public final class AppComponentFactory implements Provider {

    public final Lazy<Context> contextProvider;
    public final Lazy<EventSink> storageProvider;
    public final Lazy<NetworkClient> clientProvider;
    public final Lazy<WidgetService> serviceProvider;
    public final Lazy<Executor> executorProvider;
    public final Lazy<ConfigSource> configProvider;
    public final Lazy<Dispatcher> dispatcherProvider;
    public final Lazy<Dispatcher> ioDispatcherProvider;
    public final Lazy<SessionSource> sessionProvider;

    public AppComponentFactory(Lazy<Context> contextLazy,
                               Lazy<EventSink> storageLazy,
                               Lazy<NetworkClient> clientLazy,
                               WidgetServiceProvider serviceLazy,
                               Lazy<Executor> executorLazy,
                               Lazy<ConfigSource> configLazy,
                               Lazy<SessionSource> sessionLazy) {
        // The holder singletons are read once here, so every component built by this factory gets
        // the same two dispatcher objects.
        MainDispatcher mainDispatcher = MainDispatcher.Holder.INSTANCE;
        IoDispatcher ioDispatcher = IoDispatcher.Holder.INSTANCE;
        this.contextProvider = contextLazy;
        this.storageProvider = storageLazy;
        this.clientProvider = clientLazy;
        this.serviceProvider = serviceLazy;
        this.executorProvider = executorLazy;
        this.configProvider = configLazy;
        this.dispatcherProvider = mainDispatcher;
        this.ioDispatcherProvider = ioDispatcher;
        this.sessionProvider = sessionLazy;
    }

    @Override
    public final Object get() {
        // Each lazy is resolved only now, at the moment of the call. Whether repeated calls share
        // instances therefore depends on each lazy, not on this factory.
        return new WidgetComponent(
                contextProvider.get(),
                storageProvider.get(),
                clientProvider.get(),
                serviceProvider.get(),
                executorProvider.get(),
                configProvider.get(),
                dispatcherProvider.get(),
                ioDispatcherProvider.get(),
                sessionProvider.get());
    }
}

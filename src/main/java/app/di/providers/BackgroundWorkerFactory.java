/*
 * Builds a BackgroundWorker from four lazies on each get() call. The lazies are stored untyped and
 * cast back to their Lazy types only when get() resolves them.
 */
package app.di.providers;

import config.ConfigSource;

import factory.Provider;

import inject.Lazy;

import java.util.concurrent.Executor;

import network.NetworkClient;

public final class BackgroundWorkerFactory implements Provider {

    public final Object executorProvider;
    public final Object clientProvider;
    public final Object serviceProvider;
    public final Object configProvider;

    public BackgroundWorkerFactory(Object executor,
                                   Object client,
                                   Object service,
                                   Object config) {
        executorProvider = executor;
        clientProvider = client;
        serviceProvider = service;
        configProvider = config;
    }

    @Override
    public final Object get() {
        // Because the fields are Object, an argument of the wrong type is accepted by the
        // constructor and only fails with a ClassCastException here.
        return new BackgroundWorker(((Lazy<Executor>) executorProvider).get(),
                ((Lazy<NetworkClient>) clientProvider).get(),
                ((Lazy<WidgetService>) serviceProvider).get(),
                ((Lazy<ConfigSource>) configProvider).get());
    }
}

// Stand-in for play-services-measurement-sdk-api's log-event task, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Keeps the event: its parameters over the default ones, with "origin" and "name".
 */
public class j2_2 implements Runnable {
    private final q1_2 service;
    private final String origin;
    private final String name;
    private final Bundle parameters;
    private final boolean fromApp;

    public j2_2(q1_2 service, String origin, String name, Bundle parameters, boolean fromApp) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.parameters = parameters;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        Bundle event = new Bundle(service.defaultParameters);
        if (parameters != null) {
            event.putAll(parameters);
        }
        event.putString("origin", origin);
        event.putString("name", name);
        service.events.add(event);
    }
}

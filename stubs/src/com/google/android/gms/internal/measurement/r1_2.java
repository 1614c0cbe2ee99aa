// Stand-in for play-services-measurement-sdk-api's default-parameters task, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Replaces the default event parameters; null clears them.
 */
public class r1_2 implements Runnable {
    private final q1_2 service;
    private final Bundle parameters;

    public r1_2(q1_2 service, Bundle parameters) {
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        service.defaultParameters.clear();
        if (parameters != null) {
            service.defaultParameters.putAll(parameters);
        }
    }
}

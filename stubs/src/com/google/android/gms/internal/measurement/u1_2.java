// Stand-in for play-services-measurement-sdk-api's set-property task, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Keeps the property named name (from origin), in place of one of the same name.
 */
public class u1_2 implements Runnable {
    private final q1_2 service;
    private final String origin;
    private final String name;
    private final Bundle values;

    public u1_2(q1_2 service, String origin, String name, Bundle values) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.values = values;
    }

    @Override
    public void run() {
        Bundle property = values == null ? new Bundle() : new Bundle(values);
        property.putString("origin", origin);
        property.putString("name", name);
        new y1_2(service, name).run();
        service.properties.add(property);
    }
}

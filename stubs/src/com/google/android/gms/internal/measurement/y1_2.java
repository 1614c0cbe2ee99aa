// Stand-in for play-services-measurement-sdk-api's clear-property task, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class y1_2 implements Runnable {
    private final q1_2 service;
    private final String name;

    public y1_2(q1_2 service, String name) {
        this.service = service;
        this.name = name;
    }

    @Override
    public void run() {
        for (Bundle property : service.properties) {
            if (name != null && name.equals(property.getString("name"))) {
                service.properties.remove(property);
            }
        }
    }
}

// Stand-in for play-services-measurement-sdk-api's set-user-id task, not the real library.
package com.google.android.gms.internal.measurement;

public class z1_2 implements Runnable {
    private final q1_2 service;
    private final String userId;

    public z1_2(q1_2 service, String userId) {
        this.service = service;
        this.userId = userId;
    }

    @Override
    public void run() {
        service.userId = userId;
    }
}

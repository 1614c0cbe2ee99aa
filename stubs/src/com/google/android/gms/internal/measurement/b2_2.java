// Stand-in for play-services-measurement-sdk-api's app instance id task, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class b2_2 implements Runnable {
    private final q1_2 service;
    private final c1_2 receiver;

    public b2_2(q1_2 service, c1_2 receiver) {
        this.service = service;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        answer.putString("r", service.appInstanceId);
        receiver.a(answer);
    }
}

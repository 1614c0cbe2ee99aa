// Stand-in for play-services-measurement-sdk-api's session id task, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class a2_2 implements Runnable {
    private final q1_2 service;
    private final c1_2 receiver;

    public a2_2(q1_2 service, c1_2 receiver) {
        this.service = service;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        answer.putString("r", service.sessionId);
        receiver.a(answer);
    }
}

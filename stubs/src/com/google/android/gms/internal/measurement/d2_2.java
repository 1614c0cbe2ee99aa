// Stand-in for play-services-measurement-sdk-api's event id task, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Random;

public class d2_2 implements Runnable {
    private final q1_2 service;
    private final c1_2 receiver;

    public d2_2(q1_2 service, c1_2 receiver) {
        this.service = service;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        answer.putLong("r", new Random(service.b.nanoTime() ^ service.b.currentTimeMillis()).nextLong() + ++service.f);
        receiver.a(answer);
    }
}

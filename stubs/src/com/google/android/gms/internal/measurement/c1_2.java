// Stand-in for play-services-measurement-sdk-api's answer receiver, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Holds the one answer that a task gives; i waits for it at most the given milliseconds, k reads
 * its value under "r".
 */
public class c1_2 implements g1_2 {
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile Bundle answer;

    @Override
    public void a(Bundle bundle) {
        answer = bundle;
        answered.countDown();
    }

    public Bundle i(long timeoutMillis) {
        try {
            answered.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return answer;
    }

    public static <T> T k(Bundle bundle, Class<T> type) {
        Object value = bundle == null ? null : bundle.get("r");
        return value == null ? null : type.cast(value);
    }
}

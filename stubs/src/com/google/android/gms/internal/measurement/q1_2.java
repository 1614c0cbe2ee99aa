// Stand-in for play-services-measurement-sdk-api's measurement client, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps measurement state in memory: e runs a task on its one worker thread; a, c and d answer at
 * once. A property is a Bundle with "origin", "name" and "value".
 */
public class q1_2 {
    public final Clock b = DefaultClock.getInstance();
    public long f;
    public final String gmpAppId;
    /**
     * A fresh random id for each client, while the real SDK keeps one app instance id across
     * launches until its data is reset.
     */
    public final String appInstanceId = UUID.randomUUID().toString();
    public final String sessionId = Long.toString(System.currentTimeMillis() / 1000);
    public final List<Bundle> properties = new CopyOnWriteArrayList<>();
    /**
     * Events only pile up here in memory; the real client hands them on for upload.
     */
    public final List<Bundle> events = new CopyOnWriteArrayList<>();
    public final Bundle defaultParameters = new Bundle();
    public volatile String userId;
    public volatile String screenName;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    public q1_2(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    public void e(Runnable task) {
        worker.execute(task);
    }

    public int a(String origin) {
        return 25;
    }

    public List<Bundle> c(String origin, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : properties) {
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (namePrefix == null || property.getString("name", "").startsWith(namePrefix))) {
                found.add(property);
            }
        }
        return found;
    }

    public Map<String, Object> d(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> values = new HashMap<>();
        for (Bundle property : c(origin, namePrefix)) {
            values.put(property.getString("name"), property.get("value"));
        }
        return values;
    }
}

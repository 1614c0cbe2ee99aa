/*
 * Implements MeasurementApi by forwarding every call to one wrapped q1_2 instance. Calls that
 * change state build a task object holding the service and the arguments, hand it to e, and return
 * without a result. Some reads return the value of a direct call. The app instance id, screen
 * name, app id, session id and event id instead each create a fresh c1_2 receiver, pass a task
 * holding it to e, call i on the receiver with a limit, and convert the value through k to the
 * wanted type. Only generateEventId replaces a null answer, with a locally made random value.
 */
package app.measurement;

import android.os.Bundle;

import app.analytics.MeasurementApi;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.q1_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementBridge implements MeasurementApi {
    /**
     * Every method goes through this instance, and the bridge keeps no other state, so all
     * behaviour rests on it.
     */
    public final q1_2 measurementService;

    public MeasurementBridge(q1_2 service) {
        this.measurementService = service;
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String name, String prefix) {
        // The service's value is returned directly, with no receiver or limit, unlike the id
        // getters below.
        return this.measurementService.c(name, prefix);
    }

    @Override
    public final void clearConditionalUserProperty(String userPropertyName) {
        this.measurementService.e(new com.google.android.gms.internal.measurement.y1_2(this.measurementService, userPropertyName));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        this.measurementService.e(new com.google.android.gms.internal.measurement.j2_2(this.measurementService, origin, name, bundle, true));
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        return this.measurementService.d(origin, prefix, includeInternal);
    }

    @Override
    public final void setUserProperty(String name, String prefix, Bundle bundle) {
        this.measurementService.e(new com.google.android.gms.internal.measurement.u1_2(this.measurementService, name, prefix, bundle));
    }

    @Override
    public final long generateEventId() {
        q1_2 service = this.measurementService;
        c1_2 receiver = new c1_2();
        service.e(new d2_2(service, receiver));
        // A null result sends control to the local fallback below; any other value is returned
        // unchanged.
        Long result = c1_2.k(receiver.i(500L), Long.class);
        long eventId;
        if (result == null) {
            // no answer in time: fall back to a locally generated id
            long nanoTime = System.nanoTime();
            service.b.getClass();
            // The two clock readings are mixed into one seed by XOR.
            long seed = nanoTime ^ System.currentTimeMillis();
            // The pre-increment bumps the service's counter f before it is added. With f at 0,
            // this adds 1 and leaves f at 1, and the counter keeps growing across fallbacks.
            eventId = new Random(seed).nextLong() + ++service.f;
        } else {
            eventId = result;
        }
        return eventId;
    }

    @Override
    public final String getAppInstanceId() {
        q1_2 service = this.measurementService;
        c1_2 receiver = new c1_2();
        service.e(new b2_2(service, receiver));
        return c1_2.k(receiver.i(500L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        q1_2 service = this.measurementService;
        c1_2 receiver = new c1_2();
        service.e(new f2_2(service, receiver));
        return c1_2.k(receiver.i(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.measurementService.a(origin);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.measurementService.e(new com.google.android.gms.internal.measurement.r1_2(this.measurementService, bundle));
    }

    @Override
    public final String getGmpAppId() {
        q1_2 service = this.measurementService;
        c1_2 receiver = new c1_2();
        service.e(new c2_2(service, receiver));
        return c1_2.k(receiver.i(500L), String.class);
    }

    @Override
    public final String getSessionId() {
        q1_2 service = this.measurementService;
        c1_2 receiver = new c1_2();
        service.e(new a2_2(service, receiver));
        // The session id passes 50L rather than the 500L used by the other receivers.
        return c1_2.k(receiver.i(50L), String.class);
    }

    @Override
    public final void setUserId(String userId) {
        this.measurementService.e(new com.google.android.gms.internal.measurement.z1_2(this.measurementService, userId));
    }
}

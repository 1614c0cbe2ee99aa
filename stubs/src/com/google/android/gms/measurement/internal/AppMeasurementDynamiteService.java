// Stand-in for play-services-measurement's AppMeasurementDynamiteService, not the real library.
package com.google.android.gms.measurement.internal;

import measurement.MeasurementContext;

public class AppMeasurementDynamiteService {
    public MeasurementContext d;

    public AppMeasurementDynamiteService(MeasurementContext context) {
        this.d = context;
    }
}

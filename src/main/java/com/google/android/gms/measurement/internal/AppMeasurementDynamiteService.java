// Stand-in for play-services-measurement-sdk's AppMeasurementDynamiteService (measurement is a device
// service and is not rebuilt): it holds the measurement context, case_, that the app's event
// forwarder and upload runnables read. It lives with the sources because case_ is the project's
// AppContext.
package com.google.android.gms.measurement.internal;

import unnamed.AppContext;

public class AppMeasurementDynamiteService {
    public AppContext case_;

    public AppMeasurementDynamiteService(AppContext context) {
        this.case_ = context;
    }
}

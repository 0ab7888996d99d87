// Stand-in for play-services-measurement-sdk's AppMeasurementDynamiteService (measurement is a device
// service and is not rebuilt): it holds the measurement context, appContext, that the app's event
// forwarder and upload runnables read. It lives with the sources because appContext is the project's
// AppContext.
package com.google.android.gms.measurement.internal;

import unnamed.AppContext;

public class AppMeasurementDynamiteService {
    public AppContext appContext;

    public AppMeasurementDynamiteService(AppContext context) {
        this.appContext = context;
    }
}

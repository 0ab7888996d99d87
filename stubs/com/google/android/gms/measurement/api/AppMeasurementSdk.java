// Stand-in for play-services-measurement-sdk-api's AppMeasurementSdk: a plain stand-in that keeps the
// client it wraps and the event listeners registered with registerOnMeasurementEventListener; no
// measurement service is behind it.
package com.google.android.gms.measurement.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    private final Object client;
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public AppMeasurementSdk(Object client) {
        this.client = client;
    }

    public void registerOnMeasurementEventListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<Object> getListeners() {
        return listeners;
    }

    public Object getClient() {
        return client;
    }
}

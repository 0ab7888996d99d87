package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.measurement.internal.zzr;

/**
 * Service work run by the measurement client once a service is bound, picked by kind. Kind 17:
 * asks the service for the app instance id and hands it to the callback (null when it fails).
 */
public final class EventRunnable implements Runnable {
    public final EventLogger client;
    public final zzr app;
    public final BundleResultCallback callback;
    public final byte kind;

    public EventRunnable(EventLogger client, zzr app, BundleResultCallback callback, byte kind) {
        this.client = client;
        this.app = app;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        String appInstanceId = null;
        try {
            MeasurementServiceInterface service = client.service;
            if (service == null) {
                client.log("Failed to get app instance id; not connected to service");
            } else {
                appInstanceId = service.getAppInstanceId(app);
            }
        } catch (RemoteException e) {
            client.logException(e);
        }
        Bundle result = new Bundle();
        result.putString("r", appInstanceId);
        try {
            callback.onResult(result);
        } catch (RemoteException e) {
            client.logException(e);
        }
    }
}

/*
 * Forwards each incoming event to a bundle callback service, passing the two strings, the bundle
 * and the long value unchanged. A RemoteException from that service is not thrown back to the
 * caller; it is logged as a warning through the measurement service's app context.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventForwarder implements EventListener2 {
    public final AppMeasurementDynamiteService service;
    public final BundleCallbackService listener;

    public AppMeasurementEventForwarder(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallbackService bundleCallbackService) {
        this.service = appMeasurementDynamiteService;
        this.listener = bundleCallbackService;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Any RemoteException here is caught below and logged rather than propagated out of
            // onEvent.
            this.listener.sendCommand(str, str2, bundle, j);
        } catch (RemoteException e) {
            AppContext appContext = this.service.appContext;
            // With no app context on the service, the exception is dropped without logging.
            if (appContext != null) {
                Logger3 logger3 = appContext.logger;
                // The logger is checked for initialization before its warn channel is used.
                AppContext.ensureInitialized(logger3);
                logger3.warn.logWithValue(e, "Event listener threw exception");
            }
        }
    }
}

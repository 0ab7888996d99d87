/*
 * Runs one of two actions against the service's app context, chosen by the action type byte given
 * at construction. Type 0 makes the event logger begin and flush, builds an event with
 * createEvent(false), and submits an EventRunnable that carries that event and the callback. Any
 * other type attaches the bundler to the app context and dispatches the callback with a boolean
 * flag.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

public final class AppMeasurementRunnable implements Runnable {
    public final BundleResultCallback params;
    public final AppMeasurementDynamiteService service;
    public final byte actionType;

    public AppMeasurementRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleResultCallback callback, byte actionType) {
        this.actionType = actionType;
        this.params = callback;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService appMeasurementDynamiteService;
        boolean z = false;
        switch (this.actionType) {
            case 0:
                EventLogger eventLogger = this.service.appContext.getEventLogger();
                BundleResultCallback callback = this.params;
                eventLogger.begin();
                eventLogger.flush();
                zzr eventToUpload = eventLogger.createEvent(false);
                eventLogger.submit(new EventRunnable(eventLogger, eventToUpload, callback, (byte) 17));
                break;
            default:
                appMeasurementDynamiteService = this.service;
                Bundler bundler = appMeasurementDynamiteService.appContext.bundler;
                AppContext.attach(bundler);
                AppContext appContext = appMeasurementDynamiteService.appContext;
                // The flag is true only when enabled is non-null and true, so an unset (null)
                // value dispatches with false.
                if (appContext.enabled != null && appContext.enabled.booleanValue()) {
                    z = true;
                }
                bundler.dispatch(this.params, z);
                break;
        }
    }
}

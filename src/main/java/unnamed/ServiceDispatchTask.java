/*
 * A Runnable that hands one parcel to the measurement service held by an EventLogger. run reads
 * the logger's measurementService when it executes. If that is null, the data is dropped and an
 * error is logged after the logger is initialized. Otherwise the parcel and the zzr value go to
 * dispatch, followed by finish. The branches differ only in the cast applied to the parcel and in
 * the log text.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

/**
 * Sends a parcel to the measurement service. Kind 0 sends a user property,
 * kind 1 an event and kind 2 a conditional user property.
 */
public final class ServiceDispatchTask
implements Runnable {
    public final byte kind;
    public final zzr serviceMeasurementService;
    /**
     * When true, null is passed to dispatch in place of the parcel.
     */
    public final boolean serviceProcess;
    public final AbstractSafeParcelable event;
    public final EventLogger packageAppInfo;

    /**
     * This constructor fixes kind 2, so the parcel must be a zzah. Unlike the five-argument
     * constructor, it rejects a null logger up front.
     */
    public ServiceDispatchTask(EventLogger packageAppInfo, zzr serviceMeasurementService, boolean serviceProcess, zzah event) {
        this.kind = 2;
        this.serviceMeasurementService = serviceMeasurementService;
        this.serviceProcess = serviceProcess;
        this.event = event;
        Objects.requireNonNull(packageAppInfo);
        this.packageAppInfo = packageAppInfo;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AbstractSafeParcelable event = this.event;
        boolean serviceProcess = this.serviceProcess;
        zzr serviceMeasurementService = this.serviceMeasurementService;
        EventLogger packageAppInfo = this.packageAppInfo;
        switch (kind) {
            case 0: {
                // The service is read at run time rather than at construction, so a service that
                // connects after the task is scheduled is still used.
                MeasurementServiceInterface measurementService = packageAppInfo.measurementService;
                if (measurementService == null) {
                    Logger3 logger = ((AppContext) packageAppInfo.components).logger;
                    // Initialization is ensured before the error channel is touched.
                    AppContext.ensureInitialized(logger);
                    logger.error.logMessage("Discarding data. Failed to set user property");
                } else {
                    // When serviceProcess is false, the cast must match the parcel's runtime
                    // class; otherwise a ClassCastException is thrown.
                    packageAppInfo.dispatch(measurementService, serviceProcess ? null : (zzpl) event, serviceMeasurementService);
                    // finish runs only after a dispatch; the discard path skips it.
                    packageAppInfo.finish();
                }
                return;
            }
            case 1: {
                MeasurementServiceInterface measurementService = packageAppInfo.measurementService;
                if (measurementService == null) {
                    Logger3 logger = ((AppContext) packageAppInfo.components).logger;
                    AppContext.ensureInitialized(logger);
                    logger.error.logMessage("Discarding data. Failed to send event to service");
                } else {
                    packageAppInfo.dispatch(measurementService, serviceProcess ? null : (zzbh) event, serviceMeasurementService);
                    packageAppInfo.finish();
                }
                return;
            }
            // Covers kind 2 and any other kind value.
            default: {
                MeasurementServiceInterface measurementService = packageAppInfo.measurementService;
                if (measurementService == null) {
                    Logger3 logger = ((AppContext) packageAppInfo.components).logger;
                    AppContext.ensureInitialized(logger);
                    logger.error.logMessage("Discarding data. Failed to send conditional user property to service");
                } else {
                    packageAppInfo.dispatch(measurementService, serviceProcess ? null : (zzah) event, serviceMeasurementService);
                    packageAppInfo.finish();
                }
                return;
            }
        }
    }

    /**
     * The caller supplies the kind, which must match the parcel's class. There is no null check
     * here, so a null logger fails only when run reads its measurementService.
     */
    public ServiceDispatchTask(EventLogger packageAppInfo, zzr serviceMeasurementService, boolean serviceProcess, AbstractSafeParcelable event, byte by) {
        this.kind = by;
        this.serviceMeasurementService = serviceMeasurementService;
        this.serviceProcess = serviceProcess;
        this.event = event;
        this.packageAppInfo = packageAppInfo;
    }
}

/*
 * Binder stub for an upload-batches callback. handleTransaction decodes code 2 into a batch object
 * and passes it to the handler, which logs the batch count, stores the batches in the shared
 * AtomicReference and wakes every thread waiting on that reference. Other transaction codes return
 * false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoq;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends AbstractRemoteBinder implements IMeasurementListener {
    public final AtomicReference result;
    public final EventLogger service;

    public UploadBatchesCallbackStub(final EventLogger service, final AtomicReference result) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.result = result;
        this.service = service;
    }

    @Override
    public final void onMeasurementEvent(zzoq batches) {
        AtomicReference result = this.result;
        // Storing and notifying under the reference's own monitor lets a thread that checks it and
        // waits inside synchronized(result) see the batches without missing the wakeup.
        synchronized (result) {
            Logger3 logger = ((AppContext) this.service.context).logger;
            AppContext.checkInitialized(logger);
            logger.debug.logWithValue(batches.batches.size(), "[sgtm] Got upload batches from service. count");
            result.set(batches);
            result.notifyAll();
        }
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code == 2) {
            zzoq batches = (zzoq) ParcelWriter.readTyped(data, zzoq.CREATOR);
            ParcelWriter.checkFullyRead(data);
            this.onMeasurementEvent(batches);
            return true;
        } else {
            return false;
        }
    }
}

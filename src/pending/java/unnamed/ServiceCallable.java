/*
 * Runs one of three jobs chosen by kind: kind 0 drives a BackgroundTask to completion at
 * background thread priority, kind 1 returns a SessionCopy of a holder's data, and any other kind
 * checks the measurement uploader, then throws IllegalStateException.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.measurement.internal.zzbh;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final byte kind;
    public final Object target;

    public ServiceCallable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object call() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                BackgroundTask task = (BackgroundTask) obj;
                task.running.set(true);
                try {
                    // Priority 10 is Android's background thread priority.
                    android.os.Process.setThreadPriority(10);
                    task.waitForTask();
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    // On failure the task is flagged cancelled and a null result is still posted
                    // before the throwable propagates, so each path posts exactly once.
                    try {
                        task.cancelled.set(true);
                        throw e;
                    } finally {
                        task.postResult(null);
                    }
                }
                task.postResult(null);
                return null;
            }
            case 1:
                return new SessionCopy(((SessionHolder2) obj).data);
            default:
                AppMeasurementImpl appMeasurementImpl = ((AppMeasurementWrapper) obj).impl;
                appMeasurementImpl.ensureInitialized();
                BatchUploader uploader = appMeasurementImpl.uploader;
                AppMeasurementImpl.checkComponent(uploader);
                uploader.checkState();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /**
     * Selects kind 2 with the wrapper as target.
     */
    public ServiceCallable(AppMeasurementWrapper appMeasurementWrapper, zzbh parcel, String name) {
        this.kind = (byte) 2;
        this.target = appMeasurementWrapper;
    }
}

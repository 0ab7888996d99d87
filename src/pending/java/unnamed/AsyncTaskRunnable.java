/*
 * Runnable whose kind byte selects one job run against the owner's AppContext. Kinds 0 to 4 read a
 * boolean, string, long, int or double config value for the app ID, store it in the shared
 * AtomicReference, and call notify() on that reference in a finally block. Kind 5 and the default
 * instead enqueue a ServiceCall on the service client, handing it the same reference. Kind 5 sends
 * the defaults bundle and the default branch sends an SGTM client object. The reference thus
 * serves both as the result slot and as the monitor notified on completion.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncTaskRunnable implements Runnable {

    public final byte kind;
    public final AnalyticsEventSink owner;
    public final AtomicReference resultRef;

    private void runAndNotify() {
        AtomicReference ref = this.resultRef;
        // notify() requires holding the reference's monitor, so the set and the notify both run
        // inside synchronized (ref); outside it, notify throws IllegalMonitorStateException.
        synchronized (ref) {
            try {
                AppContext context = (AppContext) owner.context;
                ref.set(context.config.getDouble(context.getAppInfo().getAppId(), ConfigKeys.doubleKey));
            } finally {
                // finally wakes a waiting thread even when the config read throws; the exception
                // still propagates afterwards.
                this.resultRef.notify();
            }
        }
    }

    @Override
    public final void run() {
        // Kind 4 goes through runAndNotify for the double read; kinds 0 to 3 inline the same
        // pattern.
        switch (this.kind) {
            case 0:
                AtomicReference ref = this.resultRef;
                synchronized (ref) {
                    try {
                        AppContext context = (AppContext) this.owner.context;
                        ref.set(context.config.getBoolean(context.getAppInfo().getAppId(), ConfigKeys.booleanKey));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                break;
            case 1:
                AtomicReference ref2 = this.resultRef;
                synchronized (ref2) {
                    try {
                        AppContext context2 = (AppContext) this.owner.context;
                        ref2.set(context2.config.getString(context2.getAppInfo().getAppId(), ConfigKeys.stringKey));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                break;
            case 2:
                AtomicReference ref3 = this.resultRef;
                synchronized (ref3) {
                    try {
                        AppContext context3 = (AppContext) this.owner.context;
                        ref3.set(context3.config.getLong(context3.getAppInfo().getAppId(), ConfigKeys.longKey));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                break;
            case 3:
                AtomicReference ref4 = this.resultRef;
                synchronized (ref4) {
                    try {
                        AppContext context4 = (AppContext) this.owner.context;
                        ref4.set(context4.config.getInt(context4.getAppInfo().getAppId(), ConfigKeys.intKey));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                break;
            case 4:
                runAndNotify();
                break;
            case 5:
                AnalyticsEventSink logger = this.owner;
                HealthPrefsContext healthStore = ((AppContext) logger.context).preferences;
                // Confirms the preferences are initialized before the defaults bundle is read.
                AppContext.ensureInitialized(healthStore);
                Bundle bundle = healthStore.defaults.get();
                EventLogger adapter = ((AppContext) logger.context).serviceClient();
                AtomicReference resultRef = this.resultRef;
                // Worker-thread and initialization checks run before the request is built. This
                // branch does not set the reference itself; the ServiceCall receives it.
                adapter.checkOnWorker();
                adapter.checkInitialized();
                zzr remote = adapter.buildRequest(false);
                adapter.enqueue(new ServiceCall(adapter, resultRef, remote, bundle, (byte) 11, false));
                break;
            default:
                EventLogger adapter2 = ((AppContext) this.owner.context).serviceClient();
                // The default branch handles every kind other than 0 to 5.
                zzoo sgtmClient = zzoo.m(UploadChannel.SGTM_CLIENT);
                AtomicReference resultRef2 = this.resultRef;
                adapter2.checkOnWorker();
                adapter2.checkInitialized();
                zzr remote2 = adapter2.buildRequest(false);
                adapter2.enqueue(new ServiceCall(adapter2, resultRef2, remote2, sgtmClient, (byte) 12, false));
                break;
        }
    }

    public AsyncTaskRunnable(AnalyticsEventSink owner, AtomicReference resultRef, byte kind) {
        this.kind = kind;
        // Every branch does the same work: store the reference and require a non-null owner, which
        // throws NullPointerException otherwise. Only the recorded kind differs.
        switch (kind) {
            case 1:
                this.resultRef = resultRef;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            case 2:
                this.resultRef = resultRef;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            case 3:
                this.resultRef = resultRef;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            case 4:
                this.resultRef = resultRef;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
            default:
                this.resultRef = resultRef;
                Objects.requireNonNull(owner);
                this.owner = owner;
                break;
        }
    }

    /**
     * This overload performs no null check on the owner, and marker is not stored.
     */
    public AsyncTaskRunnable(AnalyticsEventSink analyticsEventSink, AtomicReference atomicReference, byte kind, boolean marker) {
        this.kind = kind;
        this.owner = analyticsEventSink;
        this.resultRef = atomicReference;
    }
}

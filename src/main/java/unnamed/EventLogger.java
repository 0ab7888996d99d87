package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement context's client of the measurement service: work for the service is queued
 * until a service is bound, then run in order; events, user properties and conditional user
 * properties are sent with the app's metadata parcel (zzr). EMPTY_ENTRY is the context-free entry
 * the map tools log through.
 */
public class EventLogger extends BaseHandle {
    public static final EventLogger EMPTY_ENTRY = new EventLogger(null);

    public MeasurementServiceInterface service;
    public MeasurementServiceInterface measurementService;
    public ExecutorService executor;
    public AtomicReference target;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public final List<Object[]> loggedEvents = new ArrayList<>();
    public boolean inProgress;
    public long lastDispatchTime;

    public final Context androidContext;
    public final AnalyticsEventSink sink;

    public EventLogger(Object owner) {
        this(owner, null, null);
    }

    public EventLogger(Object owner, Context androidContext, AnalyticsEventSink sink) {
        super(owner);
        this.androidContext = androidContext;
        this.sink = sink;
    }

    public final synchronized boolean isConnected() {
        return measurementService != null;
    }

    /**
     * Drops the binding to an earlier service before a new one is assigned.
     */
    public final synchronized void bindService() {
        measurementService = null;
    }

    public final synchronized void onConnected() {
        measurementService = service;
    }

    /**
     * Runs the work queued while no service was bound, oldest first.
     */
    public final void processPending() {
        List<Runnable> tasks;
        synchronized (this) {
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * Runs the task at once when a service is bound; otherwise keeps it for processPending.
     */
    public final void submit(Runnable task) {
        boolean connected;
        synchronized (this) {
            connected = isConnected();
            if (!connected) {
                pendingTasks.add(task);
            }
        }
        if (connected) {
            task.run();
        }
    }

    public final void enqueue(Runnable task) {
        submit(task);
    }

    public final synchronized void begin() {
        inProgress = true;
    }

    public final synchronized void flush() {
        inProgress = false;
    }

    public final synchronized void dispatch() {
        lastDispatchTime = System.currentTimeMillis();
    }

    public final synchronized void finish() {
        inProgress = false;
        lastDispatchTime = System.currentTimeMillis();
    }

    public final synchronized void clear() {
        pendingTasks.clear();
        loggedEvents.clear();
    }

    public final synchronized void setTarget(AtomicReference target) {
        this.target = target;
    }

    /**
     * Service calls are built off the main thread.
     */
    public final void checkOnWorker() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            StateChecks.fail("Call expected from worker thread");
        }
    }

    public final void checkInitialized() {
        if (context == null) {
            StateChecks.fail("Not initialized");
        }
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    /**
     * The app's metadata parcel for a service call: its package as app id and its version; with
     * missingOk the call goes on without a version when the package can't be read.
     */
    public final zzr buildRequest(boolean missingOk) {
        Context ctx = androidContext;
        String appId = ctx != null ? ctx.getPackageName() : null;
        String versionName = null;
        long versionCode = 0L;
        if (ctx != null) {
            try {
                PackageInfo info = ctx.getPackageManager().getPackageInfo(appId, 0);
                versionName = info.versionName;
                versionCode = info.versionCode;
            } catch (Exception e) {
                if (!missingOk) {
                    versionName = "unknown";
                }
            }
        }
        return new zzr(appId, null, versionName, null, 0L, 0L, null, true, false, versionCode, null, 0L, 0,
                true, false, null, 0L, null, null, null, null, false, 0L, 0, null, 0, 0L, null, null, 0L, 0, 0L);
    }

    public final zzr createEvent(boolean missingOk) {
        return buildRequest(missingOk);
    }

    public final void dispatch(MeasurementServiceInterface service, zzpl property, zzr app) {
        if (property != null) {
            service.setUserProperty(property, app);
        }
    }

    public final void dispatch(MeasurementServiceInterface service, zzbh event, zzr app) {
        if (event != null) {
            service.logEvent(event, app);
        }
    }

    public final void dispatch(MeasurementServiceInterface service, zzah property, zzr app) {
        if (property != null) {
            service.sendEvent(property, app);
        }
    }

    /**
     * The analytics-connector entry: keeps the event (origin, name, parameters) for the sink of the
     * context, or only in this logger when it has none.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        if (sink != null) {
            sink.logEvent(origin, name, params);
            return;
        }
        synchronized (this) {
            loggedEvents.add(new Object[]{origin, name, params});
        }
    }

    public final void log(String message) {
        Log.d("EventLogger", message);
    }

    public final void logException(Throwable t) {
        Log.e("EventLogger", "", t);
    }
}

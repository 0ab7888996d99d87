/*
 * Process-wide entry point for app measurement calls. getInstance builds one shared manager, and
 * each request is queued on a single worker thread; query methods wait a bounded time for the
 * worker's answer through a ResultFuture2. The constructor decides whether measurement can run,
 * queues InitTask and hooks activity lifecycle callbacks. analyticsMissing records the case where
 * it cannot run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementManager2 {
    public int sequence;
    public final ExecutorService executor;
    public volatile AnalyticsClient handler;
    public boolean analyticsMissing;
    public final AppMeasurementSdk sdk;
    public final ArrayList listeners;
    public volatile long initTime;

    public static volatile MeasurementManager2 instance;

    public static MeasurementManager2 getInstance(final Context context, final Bundle bundle) {
        Preconditions5.requireContext(context);
        // Double-checked locking on the volatile instance. The Bundle is copied, or a new empty
        // one is made, so later changes by the caller do not reach the manager.
        if (MeasurementManager2.instance == null) {
            synchronized (MeasurementManager2.class) {
                if (MeasurementManager2.instance == null) {
                    MeasurementManager2.instance = new MeasurementManager2(context, bundle == null ? new Bundle() : new Bundle(bundle));
                }
            }
        }
        return MeasurementManager2.instance;
    }

    public MeasurementManager2(final Context context, final Bundle bundle) {
        final TaskRejectionHandler rejectionHandler = new TaskRejectionHandler(this);
        final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        // Runs at most one thread with an unbounded queue. The core thread may time out after 60
        // idle seconds, and rejected tasks go to TaskRejectionHandler.
        final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, queue, rejectionHandler);
        threadPool.allowCoreThreadTimeOut(true);
        this.executor = Executors.unconfigurableExecutorService(threadPool);
        this.sdk = new AppMeasurementSdk(this);
        this.listeners = new ArrayList<>();
        // Firebase Analytics must be present only when the measurement service resolves
        checkAnalytics:
        {
            try {
                // If the service cannot be resolved, because the call returns null or throws
                // IllegalStateException, the class check is skipped and initialization still
                // proceeds.
                if (BoundsSupplier.resolveService(context, Preconditions5.unwrap(context)) == null) {
                    break checkAnalytics;
                }
            }
            catch (IllegalStateException ex2) {
                break checkAnalytics;
            }
            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, MeasurementManager2.class.getClassLoader());
            }
            catch (ClassNotFoundException ex) {
                // The service resolved but the analytics class is absent, so neither InitTask nor
                // the lifecycle callbacks are set up.
                this.analyticsMissing = true;
                return;
            }
        }
        this.runAsync(new InitTask(this, context, bundle));
        final Application application = (Application) context.getApplicationContext();
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleForwarder(this));
    }

    public final void recordException(
            final Exception ex,
            final boolean b,
            final boolean b2
    ) {
        // b can set the flag but never clears it; a task is queued only when b is false and b2 is
        // true.
        this.analyticsMissing |= b;
        if (!b && b2) {
            this.runAsync(new AnalyticsTask2(this, ex));
        }
    }

    public final void runAsync(final GuardedTask task) {
        this.executor.execute(task);
    }

    public final Map getUserProperties(final String s, final String s2, final boolean b) {
        final ResultFuture2 value = new ResultFuture2();
        this.runAsync(new DeferredAnalyticsTask(this, s, s2, b, value));
        // Waits up to 5000 ms; a null or empty result gives an empty map.
        final BaseBundle value2 = value.await(5000L);
        if (value2 == null) {
            return Collections.emptyMap();
        }
        final int size = value2.size();
        if (size == 0) {
            return Collections.emptyMap();
        }
        final HashMap<Object, Object> hashMap = new HashMap<Object, Object>(size);
        for (final String s3 : value2.keySet()) {
            final var value3 = value2.get(s3);
            // Only Double, Long and String values are kept; other values are dropped.
            if (!(value3 instanceof Double) && !(value3 instanceof Long)) {
                if (!(value3 instanceof String)) {
                    continue;
                }
            }
            hashMap.put(s3, value3);
        }
        return hashMap;
    }

    public final List getConditionalUserProperties(final String s, final String s2) {
        final ResultFuture2 value = new ResultFuture2();
        this.runAsync(new CustomActionTask(this, s, s2, value));
        final List list = (List) ResultFuture2.castResult(value.await(5000L), List.class);
        return list == null ? Collections.EMPTY_LIST : list;
    }

    public final int getMaxUserProperties(final String s) {
        final ResultFuture2 value = new ResultFuture2();
        this.runAsync(new ActivityTaskRunnable(this, s, value));
        final Integer classCasted = (Integer) ResultFuture2.castResult(value.await(10000L), Integer.class);
        // 25 is used when no Integer answer arrives within 10000 ms.
        return (classCasted == null) ? 25 : classCasted;
    }

    public final long generateInstanceId() {
        final ResultFuture2 value = new ResultFuture2();
        this.runAsync(new ActionRunnerTask(this, value, (byte)2));
        final Long classCasted = value.getValue();
        if (classCasted != null) {
            return classCasted;
        }
        // Without a worker result, the id is made locally from a time-seeded Random plus the
        // incremented sequence, so the counter part differs between fallback calls.
        return new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + (long)(++this.sequence);

    }
}

package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The crash reports waiting to be delivered, one at a time at the settings' on-demand rate per
 * minute; at most that many wait, later on-demand reports are dropped (counters counts both).
 * Stand-in delivery: no crash server exists, so a report is encoded and logged as delivered; the
 * transport it was built with is kept but never scheduled on.
 */
public final class ReportQueue {
    public final TaggedHolder transport;
    public final ClosableHandle counters;
    public final int capacity;
    public final long intervalMillis;
    public final ArrayBlockingQueue pendingQueue;
    public final ThreadPoolExecutor executor;

    public ReportQueue(TaggedHolder transport, CrashSettings settings, ClosableHandle counters) {
        this.transport = transport;
        this.counters = counters;
        double rate = settings.onDemandUploadRatePerMinute;
        this.capacity = Math.max(1, (int) rate);
        this.intervalMillis = (long) (60000.0 / Math.max(rate, 1.0));
        this.pendingQueue = new ArrayBlockingQueue(this.capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.pendingQueue);
    }

    public final void handleQueueFull() {
        Log.d("FirebaseCrashlytics", "Dropping report due to queue being full");
    }

    /** Delivers report and completes source with it. */
    public final void sendReport(ReportWithSessionId report, TaskCompletionSource source) {
        byte[] json = (byte[]) ReportSender.REPORT_ENCODER.apply(report.getReport().build());
        Log.d("FirebaseCrashlytics", "Crash report " + report.getSessionId() + " delivered on the device (" + json.length + " bytes)");
        source.trySetResult(report);
    }
}

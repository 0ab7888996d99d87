package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A queued on-demand report: delivered, then the queue waits its interval before the next one. */
public final class QueuedReportTask implements Runnable {
    public final ReportQueue queue;
    public final ReportWithSessionId report;
    public final TaskCompletionSource source;
    public final byte kind;

    public QueuedReportTask(ReportQueue queue, ReportWithSessionId report, TaskCompletionSource source, byte kind) {
        this.queue = queue;
        this.report = report;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.queue.sendReport(this.report, this.source);
        try {
            Thread.sleep(this.queue.intervalMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

/*
 * Tracks a numbered state from 1 to 5, driven by data-sent and data-received events, and schedules
 * shutdownRunnable on the given executor. Both event methods synchronize on the instance, and they
 * share the state, the stopwatch and the two futures with the keepalive tasks built in the
 * constructor. onDataSent resets the stopwatch, so the delay computed in onDataReceived counts
 * from the last send, or from construction if nothing has been sent.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Maintains and manages the scheduling of ping operations.
 */
public final class PingScheduler {
    public int state;
    public final Listener8 listener;
    public final ScheduledExecutorService scheduler;
    public final long pingDelayNanos;
    public final long pingTimeoutNanos;
    public final Stopwatch stopwatch;
    public ScheduledFuture pingFuture;
    public ScheduledFuture shutdownFuture;
    public final LogExceptionRunnable pingRunnable;
    public final LogExceptionRunnable shutdownRunnable;

    /**
     * Initializes the PingScheduler with given configurations and resets the stopwatch.
     */
    public PingScheduler(Listener8 onShutdown, ScheduledExecutorService scheduler, long pingDelayNanos, long pingTimeoutNanos) {
        Stopwatch stopwatch = new Stopwatch();
        this.state = 1;
        this.listener = onShutdown;
        NullChecks.checkNotNull(scheduler, "scheduler");
        this.scheduler = scheduler;
        this.stopwatch = stopwatch;
        this.pingDelayNanos = pingDelayNanos;
        this.pingTimeoutNanos = pingTimeoutNanos;
        // Cleared here so that elapsed time counts from construction until the first send.
        stopwatch.running = false;
        stopwatch.reset();
        // Tasks of kind 0 and 1 become pingRunnable and shutdownRunnable, each wrapped in
        // LogExceptionRunnable.
        KeepaliveTask r = new KeepaliveTask(this, (byte) 0);
        this.pingRunnable = new LogExceptionRunnable(r);
        r = new KeepaliveTask(this, (byte) 1);
        this.shutdownRunnable = new LogExceptionRunnable(r);
    }

    public final synchronized void onDataSent() {
        Stopwatch stop = this.stopwatch;
        stop.running = false;
        stop.reset();
        // From state 2 the state becomes 3. From 4 or 5, any ping future is cancelled without
        // interruption; then 5 becomes 1, while 4 becomes 2 and shutdownRunnable is scheduled a
        // full pingDelayNanos ahead. Other states only reset the stopwatch.
        int state = this.state;
        if (state == 2) {
            this.state = 3;
        } else if (state == 4 || state == 5) {
            Future pingFuture = this.pingFuture;
            boolean mayInterruptIfRunning = false;
            if (pingFuture != null) {
                pingFuture.cancel(mayInterruptIfRunning);
            }
            if (state == 5) {
                this.state = 1;
                return;
            }
            this.state = 2;
            CoreUtils.checkState("There should be no outstanding pingFuture", this.shutdownFuture == null);
            this.shutdownFuture = scheduler.schedule(shutdownRunnable, pingDelayNanos, TimeUnit.NANOSECONDS);
        }
    }

    public final synchronized void onDataReceived() {
        int state = this.state;
        if (state == 1) {
            this.state = 2;
            if (this.shutdownFuture == null) {
                ScheduledExecutorService executor = this.scheduler;
                LogExceptionRunnable runnable = this.shutdownRunnable;
                long delay = this.pingDelayNanos;
                Stopwatch watch = this.stopwatch;
                TimeUnit unit = TimeUnit.NANOSECONDS;
                // The delay subtracts the time since the last stopwatch reset: with a 10 s delay
                // and 3 s elapsed, shutdownRunnable runs in 7 s. An existing shutdown future is
                // kept rather than replaced.
                this.shutdownFuture = executor.schedule(runnable, delay - watch.elapsed(), unit);
            }
        } else if (state == 5) {
            this.state = 4;
        }
    }
}

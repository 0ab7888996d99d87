/*
 * Schedules DNS re-resolution through a serial executor, spacing attempts with backoff delays and
 * logging each delay at FINE. Callers must already be on the serial thread.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DnsResolveScheduler {
    public static final Logger LOGGER = Logger.getLogger(DnsResolveScheduler.class.getName());
    public final ScheduledExecutorService resolver;
    public final SerialExecutor executor;
    /**
     * Created lazily on the first scheduling call and kept afterwards, so successive delays come
     * from the same backoff.
     */
    public RetryBackoff backoff;
    public TaskDispatcher scheduledTask;

    public DnsResolveScheduler(ValuePolicies valuePolicies, ScheduledExecutorService dnsResolver, SerialExecutor serialExecutor) {
        this.resolver = dnsResolver;
        this.executor = serialExecutor;
    }

    public final void scheduleResolution(DispatchRunnable6 runnable) {
        SerialExecutor serialExecutor = this.executor;
        serialExecutor.assertOnSerialThread();
        if (this.backoff == null) {
            this.backoff = new RetryBackoff((byte) 0);
        }
        TaskDispatcher dispatcher = this.scheduledTask;
        // If the last scheduled task still reports isReady, the call returns without scheduling
        // again and without drawing a delay.
        if (dispatcher != null && dispatcher.isReady()) {
            return;
        }
        long delay = this.backoff.nextDelay();
        // The backoff delay is passed as nanoseconds; the returned task is kept for the isReady
        // check on the next call.
        this.scheduledTask = serialExecutor.schedule(runnable, delay, TimeUnit.NANOSECONDS, this.resolver);
        LOGGER.log(Level.FINE, "Scheduling DNS resolution backoff for {0}ns", Long.valueOf(delay));
    }
}

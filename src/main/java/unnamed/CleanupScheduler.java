/*
 * Schedules a cleanup task once per process. The first scheduleCleanup call, under a class-level
 * lock and the static initialized flag, gets the executor from the lazy supplier. It wraps a
 * SchedulerCleanupTask in a DelayedRunnable, turns that into a Callable task, and schedules it
 * after intervalMinutes minutes. The resulting future gets a completion listener that runs on the
 * inline executor.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CleanupScheduler implements StartupHook {
    public static boolean initialized;
    public final int intervalMinutes;
    public final Supplier4 lazyScheduler;

    public CleanupScheduler(Supplier4 lazyScheduler) {
        this.lazyScheduler = lazyScheduler;
        // Math.max(5, 10) is always 10, so every instance waits ten minutes.
        this.intervalMinutes = Math.max(5, 10);
    }

    @Override
    public final void scheduleCleanup() {
        // The lock is on the class because the flag is static, so it covers all instances; every
        // call after the first does nothing.
        synchronized (CleanupScheduler.class) {
            if (!initialized) {
                SchedulerCleanupTask runnable = new SchedulerCleanupTask(this);
                long interval = this.intervalMinutes;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                // The supplier is invoked only on the first call, and its result must be a
                // DelegatingScheduledExecutorService or the cast throws.
                DelegatingScheduledExecutorService executorService = (DelegatingScheduledExecutorService) this.lazyScheduler.get();
                DelayedRunnable r = new DelayedRunnable(this, runnable, executorService, interval);
                CallableTask command = new CallableTask(Executors.callable(r, null));
                // The command goes to the wrapped scheduledDelegate and runs once after the
                // interval; the DelayedRunnable also keeps the executor and the interval.
                ScheduledFuture future = executorService.scheduledDelegate.schedule(command, interval, timeUnit);
                DelegatingScheduledFuture scheduledFuture = new DelegatingScheduledFuture(command, future);
                scheduledFuture.addCompletionListener(new InvocationTracker(scheduledFuture, (byte) 8), InlineExecutor.INSTANCE);
                initialized = true;
            }
        }
    }
}

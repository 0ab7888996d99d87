package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The periodic task of a CleanupScheduler: drops the cancelled tasks still queued on the
 * scheduler it was given (a pool that keeps none is left alone).
 */
public final class SchedulerCleanupTask implements Runnable2 {
    public final CleanupScheduler owner;

    public SchedulerCleanupTask(CleanupScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScheduledExecutorService scheduler = ((DelegatingScheduledExecutorService) this.owner.lazyScheduler.get()).scheduledDelegate;
        if (scheduler instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor) scheduler).purge();
        }
    }
}

package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

/**
 * Shared state of the cached worker pools (ExpiringQueueScheduler).
 */
public final class WorkerPools {
    /** Given to workers of a disposed pool: shut down from the start, so it runs nothing. */
    public static final NamedThreadFactory5 SHUTDOWN_TASK = new NamedThreadFactory5(new RxThreadFactory("RxCachedThreadSchedulerShutdown"));
    /** When set, a released worker is requeued from its own thread instead of at once. */
    public static final boolean runImmediately = Boolean.getBoolean("rx2.io-scheduled-release");

    static {
        SHUTDOWN_TASK.dispose();
    }
}

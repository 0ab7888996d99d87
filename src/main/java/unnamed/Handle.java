package unnamed;

/**
 * A scheduler of background work: it hands out workers that run tasks in order, and can run a
 * single task directly.
 */
public abstract class Handle {
    /** A new worker; tasks given to one worker run one after another. */
    public abstract BaseScheduler createWorker();

    /** Runs the task as soon as possible; the result cancels it if it has not run yet. */
    public abstract Callback2 scheduleDirect(Runnable runnable);
}

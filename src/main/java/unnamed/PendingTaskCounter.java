package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * Runs tasks on a background executor and lets the caller wait for all of them: each task is
 * counted when handed in and marked done when it has run (whether or not it threw); drain returns
 * once every task handed in so far is done.
 */
public final class PendingTaskCounter implements Executor {
    public final Executor executor;
    public final Semaphore completed = new Semaphore(0);
    public int pending;

    public PendingTaskCounter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable task) {
        this.pending++;
        this.executor.execute(new DispatchRunnable3(this, task, (byte) 2));
    }

    /** One task has run. */
    public final void markDone() {
        this.completed.release();
    }

    /** Waits until every task handed in has run. */
    public final void drain() {
        try {
            this.completed.acquire(this.pending);
            this.pending = 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for background tasks", e);
        }
    }
}

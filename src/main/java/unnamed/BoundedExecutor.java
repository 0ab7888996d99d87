/*
 * Runs tasks in one of two modes fixed at construction. Mode 0 resolves an executor once from the
 * holder's provider, caches it, and forwards every task to it. Mode 1 hands tasks to the AsyncTask
 * pool while a permit can be taken, and otherwise runs them on the caller.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

/**
 * An {@code Executor} that either forwards to an executor taken lazily from a pool holder, or
 * runs tasks on the {@link AsyncTask} pool while one of four permits is free and on the calling
 * thread otherwise.
 */
public final class BoundedExecutor implements Executor {

    /**
     * 0 means forward to the executor from the provider; 1 means permit-limited AsyncTask
     * dispatch.
     */
    public final byte mode;
    /**
     * A FlexibleHolder in mode 0 and a Semaphore in mode 1; execute casts it according to mode.
     */
    public final Object pool;
    /**
     * In mode 0 this stays null until the first execute call fills it; mode 1 sets it at once.
     */
    public Executor delegate;

    public BoundedExecutor(FlexibleHolder by) {
        this.mode = 0;
        NullChecks.checkNotNull(by, "executorPool");
        this.pool = by;
    }

    public BoundedExecutor() {
        this.mode = 1;
        this.pool = new Semaphore(4);
        this.delegate = AsyncTask.THREAD_POOL_EXECUTOR;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0: {
                Executor executor;
                // Locking makes concurrent first calls resolve and store the executor only once;
                // the task itself runs outside the lock.
                synchronized (this) {
                    executor = this.delegate;
                    if (executor == null) {
                        executor = (Executor) ObjectProviders.obtain((ObjectProvider) ((FlexibleHolder) pool).target);
                        Preconditions.checkNotNullWithFormat(executor, this.delegate, "%s.getObject()");
                        this.delegate = executor;
                    }
                }
                executor.execute(runnable);
                return;
            }
            default:
                Semaphore semaphore = (Semaphore) pool;
                // If no permit is free, the task runs inline below instead of waiting.
                if (semaphore.tryAcquire()) {
                    try {
                        // The task is wrapped together with this executor rather than submitted
                        // directly.
                        AsyncTask.THREAD_POOL_EXECUTOR.execute(new DispatchRunnable3(this, runnable, (byte) 15));
                        return;
                    } catch (RejectedExecutionException ex) {
                        // The pool refused the task, so the permit taken above is given back and
                        // the task runs on this thread.
                        semaphore.release();
                        runnable.run();
                        return;
                    }
                }
                runnable.run();
                return;
        }
    }
}

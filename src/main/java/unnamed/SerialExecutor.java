package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An Executor that runs tasks in serial order, either by chaining them on an
 * ExecutorService or by draining a queue on the calling thread.
 */
public final class SerialExecutor implements Executor {
    /**
     * 0 chains tasks on an ExecutorService, 1 drains a queue on the calling thread.
     */
    public final byte mode;
    /**
     * Lock in mode 0, queue that holds all the tasks in mode 1.
     */
    public final Object lock;
    /**
     * The last submitted task in mode 0, the thread currently draining in mode 1.
     */
    public Object tail;
    /**
     * The ExecutorService in mode 0, the handler for exceptions in mode 1.
     */
    public final Object delegate;

    public SerialExecutor(ExecutorService delegate) {
        mode = 0;
        lock = new Object();
        // Starting from a completed task lets the first submission run at once on the delegate.
        tail = Tasks.forResult(null);
        this.delegate = delegate;
    }

    /**
     * Submit a task to be executed.
     */
    public Task submit(Runnable runnable) {
        synchronized (lock) {
            // Each task is chained on the previous tail, so tasks run one after another in
            // submission order. The lock keeps tail updates atomic. The continuation runs whether
            // the earlier task succeeded or failed.
            Task task = ((Task) tail).continueWithTask((ExecutorService) delegate, new TaskContinuation(runnable, (byte) 6));
            tail = task;
            return task;
        }
    }

    /**
     * Submit a callable task to be executed.
     */
    public Task submitCallable(Callable callable) {
        synchronized (lock) {
            Task task = ((Task) tail).continueWithTask((ExecutorService) delegate, new TaskContinuation(callable, (byte) 5));
            tail = task;
            return task;
        }
    }

    /**
     * Hands the runnable to the ExecutorService in mode 0; in mode 1 queues it and drains the queue.
     */
    @Override
    public final void execute(Runnable runnable) {
        // In mode 0 this goes straight to the ExecutorService, with no ordering against tasks
        // passed to submit.
        switch (mode) {
            case 0:
                ((ExecutorService) delegate).execute(runnable);
                return;
            default:
                enqueue(runnable);
                drainQueue();
                return;
        }
    }

    public void drainQueue() {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) this.lock;
        AtomicReference drainingThread = (AtomicReference) this.tail;
        do {
            Thread currentThread = Thread.currentThread();
            // Only the thread that wins this swap drains. If another thread holds it, the task is
            // left for that thread. The loop retries when the holder finished between the swap and
            // the read. A task that calls execute on the draining thread returns here, and its job
            // runs after the current one.
            while (!drainingThread.compareAndSet(null, currentThread)) {
                // Another thread is already draining.
                if (drainingThread.get() != null) {
                    return;
                }
            }

            try {
                Runnable r;
                while ((r = (Runnable) queue.poll()) != null) {
                    try {
                        // A failing task goes to the handler so the remaining queued tasks still
                        // run.
                        r.run();
                    } catch (Throwable e) {
                        ((Thread.UncaughtExceptionHandler) delegate).uncaughtException(Thread.currentThread(), e);
                    }
                }
            } finally {
                // Cleared in finally so later callers can drain even if the handler throws.
                drainingThread.set(null);
            }
            // If new jobs were added, we need to run them.
        } while (!queue.isEmpty());
    }

    /**
     * Only meaningful in mode 1; holds only while the current thread is draining.
     */
    public void assertOnSerialThread() {
        ArgumentChecks.checkState("Not called from the SynchronizationContext",
                Thread.currentThread() == ((AtomicReference) tail).get());
    }

    /**
     * Tuck a task away for later.
     */
    public void enqueue(Runnable runnable) {
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) this.lock;
        ArgumentChecks.checkNotNull(runnable, "runnable is null");
        queue.add(runnable);
    }

    /**
     * Schedules the command on the given executor and returns the task together with its future.
     */
    public TaskDispatcher schedule(final Runnable command, final long delay, TimeUnit unit, final ScheduledExecutorService backgroundExecutor) {
        ScheduledTask task = new ScheduledTask(command);
        ScheduledFuture future = backgroundExecutor.schedule(new ScheduledRunnable(this, task, command, (byte) 4), delay, unit);
        return new TaskDispatcher(task, future);
    }

    public SerialExecutor(Thread.UncaughtExceptionHandler delegate) {
        mode = 1;
        lock = new ConcurrentLinkedQueue<>();
        tail = new AtomicReference<>();
        this.delegate = delegate;
    }
}

package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs its tasks one at a time, in order, on its own thread: delayed tasks named by a TimerKind
 * (index backfill, garbage collection), callables whose result comes back as a Task, and runnables
 * the caller waits for. drain waits until every task queued so far has run.
 */
public final class TaskQueue {
    private final ScheduledThreadPoolExecutor executor;
    private volatile Thread thread;

    public TaskQueue() {
        this.executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread created = Executors.defaultThreadFactory().newThread(runnable);
            created.setName("TaskQueue");
            created.setDaemon(true);
            this.thread = created;
            return created;
        });
    }

    /** Runs task on the queue once delayMs have passed; kind names the timer in failures. */
    public final ScheduledFuture schedule(TimerKind kind, long delayMs, Runnable task) {
        return this.executor.schedule(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                throw new IllegalStateException("Delayed task " + kind + " failed", e);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    /** Throws unless called from the queue's own thread. */
    public final void checkOnQueue() {
        Thread current = Thread.currentThread();
        if (current != this.thread) {
            throw new IllegalStateException("Must be called on the queue's thread, not " + current.getName());
        }
    }

    /** Runs callable on the queue; the Task completes with its result or its exception. */
    public final Task submitCallable(Callable callable) {
        TaskCompletionSource source = new TaskCompletionSource();
        this.executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Queues task to run on the queue after the tasks queued before it, without waiting for it. */
    public final void enqueue(Runnable task) {
        this.executor.execute(task);
    }

    /** Runs task on the queue and returns once it has run; on the queue's thread it runs at once. */
    public final void enqueueAndWait(Runnable task) {
        if (Thread.currentThread() == this.thread) {
            task.run();
            return;
        }
        await(this.executor.submit(task));
    }

    /** Returns once every task queued before this call has run. */
    public final void drain() {
        if (Thread.currentThread() == this.thread) {
            return;
        }
        await(this.executor.submit(() -> { }));
    }

    private static void await(java.util.concurrent.Future future) {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while waiting for the queue", e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}

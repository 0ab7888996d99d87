/*
 * Runs work on the thread owned by QueueExecutor. enqueueAndWait wraps a runnable in TaskCallable
 * and DispatchRunnable3, together with a fresh TaskCompletionSource, and passes it to the
 * executor. enqueueDelayed schedules a BackingStore on the executor's scheduler. Timer ids listed
 * in immediateOperations lose their delay, and panic shuts the scheduler down and reports the
 * error on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AsyncQueue {

    public final ArrayList immediateOperations = new ArrayList();
    /**
     * Receives each BackingStore that enqueueDelayed creates, after its future has been attached.
     */
    public final ArrayList scheduledTasks = new ArrayList();
    public final QueueExecutor executor = new QueueExecutor(this);

    /**
     * Verifies that the current thread is the executor's thread.
     */
    public final void assertOnQueueThread() {
        Thread actual = Thread.currentThread();
        Thread expected = this.executor.thread;

        // Threads are compared by identity, not by name; the arguments fill the message's two
        // %s/%d pairs with the expected thread's name and id, then the actual thread's.
        if (expected != actual) {
            Object[] args = new Object[]{expected.getName(), expected.getId(), actual.getName(), actual.getId()};
            Preconditions5.fail("We are running on the wrong thread. Expected to be on the AsyncQueue thread %s/%d but was %s/%d", args);
            throw null;
        }
    }

    /**
     * Hands the given runnable to the executor; a rejected task is only logged.
     */
    public final void enqueueAndWait(Runnable runnable) {
        TaskCallable callable = new TaskCallable(runnable, (byte) 0);
        QueueExecutor queueExecutor = this.executor;
        queueExecutor.getClass();
        TaskCompletionSource completionSource = new TaskCompletionSource();

        try {
            queueExecutor.execute(new DispatchRunnable3(completionSource, callable, (byte) 3));
        } catch (RejectedExecutionException e) {
            Class queueClass = AsyncQueue.class;
            String tag = queueClass.getSimpleName();
            int level = 2;
            LogUtil.log(level, tag, "Refused to enqueue task after panic");
        }

        completionSource.getTask();
    }

    /**
     * Schedules the runnable after the given delay in milliseconds; ids contained in
     * {@code immediateOperations} are scheduled without delay.
     */
    public final BackingStore enqueueDelayed(TimerId timerId, long delayMillis, Runnable runnable) {
        long delay = delayMillis;
        // Example: a requested delay of 5000 for a timer id listed in immediateOperations becomes
        // 0, so the task is scheduled to run at once.
        if (this.immediateOperations.contains(timerId)) {
            delay = 0L;
        }

        System.currentTimeMillis();
        BackingStore task = new BackingStore(this, runnable);
        QueueExecutor queueExecutor = this.executor;
        ScheduledTask wrapper = new ScheduledTask(task, (byte) 5);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ScheduledFuture future;
        // Scheduling holds the executor's monitor, which serializes it with any other code that
        // locks the same QueueExecutor.
        synchronized (queueExecutor) {
            future = queueExecutor.scheduler.schedule(wrapper, delay, unit);
        }

        task.future = future;
        this.scheduledTasks.add(task);
        return task;
    }

    /**
     * Stops the scheduler and posts the error to the main thread.
     */
    public final void panic(Throwable error) {
        // The scheduler is shut down first; the error then goes, as a DispatchTask, to a Handler
        // on the main looper.
        this.executor.scheduler.shutdownNow();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DispatchTask(error, (byte) 4));
    }
}

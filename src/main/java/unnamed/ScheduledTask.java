package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * A task run later, in one of several forms picked by its constructor:
 * <ul>
 * <li>built with a time (mode 2): an event loop's delayed task, kept in the loop's
 * DelayedTaskHeap ordered by deadline (nanoTime); subclasses supply run;</li>
 * <li>built with a command (mode 0): a cancellable command of a SerialExecutor, run at most once
 * and not at all once cancelled;</li>
 * <li>mode 1: the upload alarm of an AlarmUploadScheduler, posted on the main thread; when it
 * runs it sends the upload broadcast to the measurement receiver;</li>
 * <li>mode 5: the scheduler-side wrapper of a queue's delayed task, which runs its target.</li>
 * </ul>
 */
public class ScheduledTask implements Runnable, Comparable<ScheduledTask> {
    private static volatile Handler mainHandler;

    public final byte mode;
    public final Object target;
    public final Object host;
    /** Deadline in System.nanoTime terms (mode 2). */
    public long deadline;
    /** Position in the owning heap, -1 while in none. */
    public int heapIndex = -1;
    private DelayedTaskHeap owner;
    private boolean disposed;
    public volatile boolean cancelled;
    public volatile boolean started;
    /** Wall time of the pending post (mode 1), 0 while none is pending. */
    public volatile long scheduledAt;

    public ScheduledTask(long deadline) {
        this.mode = 2;
        this.target = null;
        this.host = null;
        this.deadline = deadline;
    }

    public ScheduledTask(Runnable command) {
        this.mode = 0;
        this.target = command;
        this.host = null;
    }

    public ScheduledTask(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
        this.host = null;
    }

    public ScheduledTask(Object target, Object host, byte mode) {
        this.mode = mode;
        this.target = target;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                if (!cancelled) {
                    started = true;
                    ((Runnable) target).run();
                }
                return;
            case 1:
                scheduledAt = 0L;
                sendUploadIntent();
                return;
            default:
                if (target instanceof Runnable) {
                    ((Runnable) target).run();
                }
        }
    }

    private void sendUploadIntent() {
        AlarmUploadScheduler scheduler = (AlarmUploadScheduler) target;
        AppContext appContext = (AppContext) scheduler.appContext;
        AppContext.checkInitialized(appContext.logger);
        appContext.logger.verbose.logMessage("Sending upload intent from DelayedRunnable");
        Context context = appContext.context;
        Intent intent = new Intent()
                .setClassName(context, "com.google.android.gms.measurement.AppMeasurementReceiver")
                .setAction("com.google.android.gms.measurement.UPLOAD");
        context.sendBroadcast(intent);
    }

    /** Mode 1: posts this task on the main thread after delay ms, replacing a pending post. */
    public void schedule(long delay) {
        cancel();
        if (delay < 0) {
            return;
        }
        scheduledAt = System.currentTimeMillis();
        if (!getHandler().postDelayed(this, delay)) {
            AppContext appContext = (AppContext) ((AlarmUploadScheduler) target).appContext;
            appContext.logger.error.logWithValue(delay, "Failed to schedule delayed post. time");
        }
    }

    /**
     * Stops the task from running: a pending post is removed (mode 1), a command is marked
     * cancelled (mode 0), a delayed task leaves its heap (mode 2).
     */
    public void cancel() {
        switch (mode) {
            case 0:
                cancelled = true;
                return;
            case 1:
                scheduledAt = 0L;
                getHandler().removeCallbacks(this);
                return;
            case 2:
                dispose();
                return;
            default:
                cancelled = true;
        }
    }

    private static Handler getHandler() {
        if (mainHandler == null) {
            synchronized (ScheduledTask.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public final DelayedTaskHeap getOwner() {
        return owner;
    }

    public final void setOwner(DelayedTaskHeap heap) {
        if (disposed) {
            throw new IllegalStateException("Failed requirement.");
        }
        this.owner = heap;
    }

    /**
     * Adds this task to the loop's heap. The heap's time only moves forward, and a deadline
     * before it is raised to it. Returns 0 when added, 1 when the loop is completed, 2 when this
     * task was disposed.
     */
    public final synchronized int schedule(long now, DelayedTaskHeap heap, ScheduledEventLoop loop) {
        if (disposed) {
            return 2;
        }
        synchronized (heap) {
            ScheduledTask first = heap.heap != null ? heap.heap[0] : null;
            if (UnsafeHolder.unsafe.getIntVolatile(loop, ScheduledEventLoop.completedOffset) == 1) {
                return 1;
            }
            if (first == null) {
                heap.time = now;
            } else {
                long firstTime = first.deadline;
                long minTime = firstTime - now >= 0 ? now : firstTime;
                if (minTime - heap.time > 0) {
                    heap.time = minTime;
                }
            }
            if (deadline - heap.time < 0) {
                deadline = heap.time;
            }
            heap.add(this);
            return 0;
        }
    }

    /** Takes this task out of its heap for good. */
    public final synchronized void dispose() {
        if (disposed) {
            return;
        }
        DelayedTaskHeap heap = owner;
        if (heap != null) {
            synchronized (heap) {
                if (owner == heap && heapIndex >= 0) {
                    heap.removeAt(heapIndex);
                }
            }
        }
        disposed = true;
    }

    @Override
    public int compareTo(ScheduledTask other) {
        long diff = deadline - other.deadline;
        if (diff > 0) {
            return 1;
        }
        return diff < 0 ? -1 : 0;
    }

    @Override
    public String toString() {
        return mode == 2 ? "Delayed[nanos=" + deadline + ']' : super.toString();
    }
}

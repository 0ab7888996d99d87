package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

/**
 * A loader that runs its work off the main thread (the AsyncTaskLoader role): LoaderInfo is its
 * listener and receives each finished result as its value (DispatchTask2 kind 24);
 * ListenerRegistry cancels and resets it when the loaders are cleared.
 */
public class TaskLoader {
    public LoaderInfo listener;
    public boolean started;
    public boolean abandoned;
    public boolean reset = true;
    public boolean contentChanged;
    public final Semaphore semaphore = new Semaphore(0);
    public final Callable<Object> work;
    public final Executor executor;
    /** The current load; its result is delivered by DispatchTask2 kind 24 unless it was superseded. */
    public MainThreadDispatcher task;
    /** A cancelled load still finishing; the next load waits for it. */
    public MainThreadDispatcher active;

    public TaskLoader(Callable<Object> work) {
        this(work, AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public TaskLoader(Callable<Object> work, Executor executor) {
        this.work = work;
        this.executor = executor;
    }

    /** Forces a new load: a running one is cancelled and its result is dropped. */
    public void start() {
        cancelLoad();
        this.task = new MainThreadDispatcher(this, work);
        clearActive();
    }

    /** Runs the waiting load once no cancelled load is still finishing (called by DispatchTask2 kind 24). */
    public synchronized void clearActive() {
        MainThreadDispatcher next = this.task;
        if (this.active == null && next != null && next.state == 1) {
            next.state = 2;
            this.executor.execute(next);
        }
    }

    /**
     * Cancels the current load, if any; returns whether a running load was cancelled. A cancelled
     * load stays active until its (dropped) result has come back on the main thread.
     */
    public synchronized boolean cancelLoad() {
        MainThreadDispatcher current = this.task;
        if (current == null) {
            return false;
        }
        this.task = null;
        if (this.active != null) {
            return false;
        }
        boolean cancelled = current.cancel(false);
        if (cancelled) {
            this.active = current;
        }
        return cancelled;
    }
}

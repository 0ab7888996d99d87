package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;

/**
 * A loader that runs its work off the main thread (the AsyncTaskLoader role): LoaderInfo is its
 * listener and receives each finished result as its value; ListenerRegistry cancels and resets it
 * when the loaders are cleared.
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
    public FutureTask<Object> task;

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
        final FutureTask<Object>[] self = new FutureTask[1];
        FutureTask<Object> next = new FutureTask<Object>(work) {
            @Override
            protected void done() {
                if (isCancelled()) {
                    return;
                }
                Object result;
                try {
                    result = get();
                } catch (Exception e) {
                    return;
                }
                deliver(self[0], result);
            }
        };
        self[0] = next;
        this.task = next;
        this.executor.execute(next);
    }

    /** Only the current task's result reaches the listener, and not after the loader was abandoned or reset. */
    synchronized void deliver(FutureTask<Object> finished, Object result) {
        if (finished != this.task) {
            return;
        }
        this.task = null;
        LoaderInfo target = this.listener;
        if (target != null && !this.abandoned && !this.reset) {
            target.postValue(result);
        }
    }

    /** Cancels the running load, if any; returns whether there was one. */
    public synchronized boolean cancelLoad() {
        FutureTask<Object> running = this.task;
        if (running == null) {
            return false;
        }
        this.task = null;
        return running.cancel(false);
    }
}

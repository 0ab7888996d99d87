package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One background load of a TaskLoader (the loader's load task). When it ends, its result, or null
 * once cancelled, is handed back on the main thread by DispatchTask2 kind 24.
 */
public final class MainThreadDispatcher extends FutureTask<Object> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final TaskLoader task;
    /** 1 waiting, 2 running, 3 finished. */
    public volatile int state = 1;

    public MainThreadDispatcher(TaskLoader task, Callable<Object> work) {
        super(work);
        this.task = task;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        this.cancelled.set(true);
        return super.cancel(mayInterruptIfRunning);
    }

    @Override
    protected void done() {
        Object result = null;
        try {
            result = get();
        } catch (CancellationException | InterruptedException e) {
            // A cancelled load hands back null.
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while loading", e.getCause());
        }
        MAIN.post(new DispatchTask2(result, this, (byte) 24));
    }
}

/*
 * Bundles the ways of running work: a SerialExecutor3 over the given ExecutorService, a
 * CoroutineContextBase dispatcher built on that same wrapper, and a main-looper Handler with a
 * poster.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class TaskDispatcher3 {
    public final SerialExecutor3 executorWrapper;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This is built during field initialization with this, before the constructor body assigns
     * executorWrapper and dispatcher, so those are still null if read at that moment.
     */
    public final DispatchingExecutor mainThreadPoster = new DispatchingExecutor(this, (byte) 2);
    public final CoroutineContextBase dispatcher;

    public TaskDispatcher3(ExecutorService executor) {
        this.executorWrapper = new SerialExecutor3(executor);
        this.dispatcher = new ExecutorDispatcher(this.executorWrapper);
    }
}

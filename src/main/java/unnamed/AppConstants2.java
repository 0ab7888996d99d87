/*
 * Holds process-wide executors created once in the static initializer: the Play services
 * main-thread executor, a ThreadDispatcher built with mode 1 and a shared BoundedExecutor.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public abstract class AppConstants2 {
    public static final BoundedExecutor sharedTracker;
    public static final Executor mainThreadExecutor;
    public static final ThreadDispatcher defaultOp;

    static {
        mainThreadExecutor = TaskExecutors.MAIN_THREAD;
        defaultOp = new ThreadDispatcher((byte) 1);
        final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        sharedTracker = new BoundedExecutor();
    }
}

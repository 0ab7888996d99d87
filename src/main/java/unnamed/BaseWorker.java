/*
 * Base for background work whose subclasses supply doWork. startWork takes the background executor
 * from the worker parameters, wraps this worker in a DispatchingFunction, and passes both to
 * JobFactory.runCall, returning the holder that call produces.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseWorker {
    public final Context appContext;
    public final AtomicInteger runAttemptCount = new AtomicInteger(-256);
    public boolean stopped;
    public final WorkerParameters workerParams;

    public BaseWorker(Context context, WorkerParameters workerParameters) {
        this.appContext = context;
        this.workerParams = workerParameters;
    }

    public abstract ResultHolder doWork();

    public ResultHolder startWork() {
        ExecutorService executorService = this.workerParams.backgroundExecutorService;
        // Dereferences the executor so that a null one fails here with a NullPointerException,
        // before any job is built.
        executorService.getClass();
        DispatchingFunction dispatchingFunction = new DispatchingFunction(this, (byte) 7);
        return JobFactory.runCall(new ProductDetailsCallback(executorService, dispatchingFunction, (byte) 24));
    }
}

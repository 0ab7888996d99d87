/*
 * Loads a ConfigSnapshot on an executor and caches the resulting Task so later callers share it,
 * starting a new load only after a failed one. getBlocking answers from a successful cached task
 * or else waits on fetchTask, and put writes a snapshot through two chained steps on the same
 * executor. fetchTask and the cache check in getBlocking both synchronize on this, so cachedTask
 * is read and replaced under one lock.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

public final class CachedTaskLoader {
    public static final HashMap instances = new HashMap();
    /**
     * Shared by every await call to run its completion listeners.
     */
    public static final ThreadDispatcher listenerExecutor = new ThreadDispatcher((byte) 1);
    public final Executor executor;
    public final ContextKeyedCache cache;
    public Task cachedTask;

    public CachedTaskLoader(Executor executor, ContextKeyedCache cache) {
        this.executor = executor;
        this.cache = cache;
        this.cachedTask = null;
    }

    /**
     * Blocks until the task succeeds, fails or is canceled, or awaitCompletion gives up. Success
     * returns the result, failure throws ExecutionException, and giving up throws
     * TimeoutException.
     */
    public static Object await(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        // One TypedWrapper serves as the success, failure and cancel listener, so whichever
        // outcome arrives first ends awaitCompletion.
        TypedWrapper typedWrapper = new TypedWrapper((byte) 12);
        ThreadDispatcher threadDispatcher = listenerExecutor;
        task.addOnSuccessListener(threadDispatcher, typedWrapper);
        task.addOnFailureListener(threadDispatcher, typedWrapper);
        task.addOnCanceledListener(threadDispatcher, typedWrapper);
        if (typedWrapper.awaitCompletion()) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            throw new ExecutionException(task.getException());
        }
        throw new TimeoutException("Task await timed out.");
    }

    public final synchronized Task fetchTask() {
        Task task = this.cachedTask;
        // Start a new load when none exists or the previous one failed.
        if (task == null || (task.isComplete() && !this.cachedTask.isSuccessful())) {
            Executor executor = this.executor;
            ContextKeyedCache contextKeyedCache = this.cache;
            this.cachedTask = Tasks.call(executor, new TaskCallable(contextKeyedCache, (byte) 2));
        }
        return this.cachedTask;
    }

    public final ConfigSnapshot getBlocking() {
        synchronized (this) {
            Task task = this.cachedTask;
            if (task != null && task.isSuccessful()) {
                return (ConfigSnapshot) this.cachedTask.getResult();
            }
        }
        // Waits outside the lock so other threads can reach fetchTask meanwhile; interruption,
        // failure and timeout all yield null.
        try {
            return (ConfigSnapshot) await(fetchTask());
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            return null;
        }
    }

    public final Task put(ConfigSnapshot configSnapshot) {
        TaskCallable2 taskCallable2 = new TaskCallable2(this, configSnapshot, (byte) 0);
        Executor executor = this.executor;
        // onSuccessTask runs SwitchingCallback only if TaskCallable2 succeeded; a failure passes
        // straight through to the returned Task.
        return Tasks.call(executor, taskCallable2).onSuccessTask(executor, new SwitchingCallback(this, configSnapshot, (byte) 1));
    }
}

/*
 * Blocks the caller until a Play services Task finishes or a time limit passes, then returns or
 * throws based on the task's final state. A single-thread executor, built once when the class
 * loads, runs the continuation that releases a latch. A shutdown hook thread that is handed this
 * executor is registered at the same time.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskUtils {

    public static final ExecutorService BACKGROUND_EXECUTOR;

    static {
        AtomicLong atomicLong = new AtomicLong(1L);
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(atomicLong);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // With one core and one maximum thread over an unbounded queue, continuations run one at a
        // time in order. DiscardPolicy drops a task silently only when the pool rejects it, and
        // the unconfigurable wrapper hides the pool's setters from callers.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, timeUnit, linkedBlockingQueue, namedThreadFactory, discardPolicy));
        Runtime.getRuntime().addShutdownHook(new Thread(new TaskRunner2(unconfigurableExecutorService, (byte) 1), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        BACKGROUND_EXECUTOR = unconfigurableExecutorService;
    }

    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        TaskCallbackDispatcher taskCallbackDispatcher = new TaskCallbackDispatcher(countDownLatch, (byte) 23);
        task.continueWith(BACKGROUND_EXECUTOR, taskCallbackDispatcher);
        // The wait is 3000 ms on the main thread and 4000 ms elsewhere. The boolean result of
        // await is ignored; the outcome is read from the task afterwards.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // The checks run in order: success returns quietly, cancellation throws
        // CancellationException, a task still incomplete after the wait throws TimeoutException,
        // and any other failure is wrapped in IllegalStateException.
        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (!task.isComplete()) {
            throw new TimeoutException();
        } else {
            throw new IllegalStateException(task.getException());
        }
    }
}

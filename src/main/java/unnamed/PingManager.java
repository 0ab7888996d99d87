/*
 * Tracks a single ping. Callbacks registered before it ends are kept with their executor. The
 * first call to notifySuccess or notifyFailure ends the ping and records the elapsed time or the
 * error. Each kept callback then gets a task with that result on its executor, outside the lock.
 * Callbacks added after the end run at once with the stored result, and later notify calls do
 * nothing.
 */
package unnamed;

import io.grpc.StatusException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PingManager {

    public static final Logger logger = Logger.getLogger(PingManager.class.getName());

    /**
     * Set once, under the lock, by the first notify call. From then on callbacks is null, and
     * failure or pingTime holds the outcome.
     */
    public boolean terminated;

    public StatusException failure;

    public long pingTime;

    public LinkedHashMap callbacks = new LinkedHashMap();

    public final long payload;

    public final Stopwatch ticker;

    public PingManager(long payload, Stopwatch ticker) {
        this.payload = payload;
        this.ticker = ticker;
    }

    /**
     * Executor errors are logged and swallowed, so one failing callback does not stop the rest.
     */
    public static void executeCallback(SourceWrapper callback, Executor executor, StatusException failure) {
        KeepAliveTask task = new KeepAliveTask(callback, failure);
        try {
            executor.execute(task);
        } catch (Throwable error) {
            Level level = Level.SEVERE;
            logger.log(level, "Failed to execute PingCallback", error);
        }
    }

    public final long getPayload() {
        return this.payload;
    }

    public final void addCallback(SourceWrapper callback) {
        DirectExecutor2 directExecutor = DirectExecutor2.INSTANCE;
        KeepAliveTask task;
        synchronized (this) {
            if (!this.terminated) {
                // Adding the same callback again keeps its first position in the map. The executor
                // stored here is always the direct one.
                this.callbacks.put(callback, directExecutor);
                return;
            }
            StatusException statusException = this.failure;
            // A non-null failure means notifyFailure ended the ping. Otherwise notifySuccess ended
            // it, and pingTime holds the elapsed time.
            if (statusException != null) {
                task = new KeepAliveTask(callback, statusException);
            } else {
                long pingTime = this.pingTime;
                task = new KeepAliveTask(callback, pingTime);
            }
        }
        // Runs outside the lock, the ping has already completed
        try {
            directExecutor.execute(task);
        } catch (Throwable error) {
            logger.log(Level.SEVERE, "Failed to execute PingCallback", error);
        }
    }

    public final void notifySuccess() {
        long time;
        LinkedHashMap callbacks;
        synchronized (this) {
            if (!this.terminated) {
                this.terminated = true;
                Stopwatch stopwatch = this.ticker;
                time = stopwatch.elapsed();
                this.pingTime = time;
                callbacks = this.callbacks;
                // Taking the map out and nulling the field lets the loop below run without the
                // lock. Late addCallback calls take the terminated branch instead.
                this.callbacks = null;
            } else {
                return;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            Executor executor = (Executor) entry.getValue();
            SourceWrapper key = (SourceWrapper) entry.getKey();
            KeepAliveTask task = new KeepAliveTask(key, time);
            try {
                executor.execute(task);
            } catch (Throwable error) {
                logger.log(Level.SEVERE, "Failed to execute PingCallback", error);
            }
        }
    }

    public final void notifyFailure(StatusException failure) {
        LinkedHashMap callbacks;
        synchronized (this) {
            if (!this.terminated) {
                this.terminated = true;
                this.failure = failure;
                callbacks = this.callbacks;
                this.callbacks = null;
            } else {
                return;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            executeCallback((SourceWrapper) entry.getKey(), (Executor) entry.getValue(), failure);
        }
    }
}

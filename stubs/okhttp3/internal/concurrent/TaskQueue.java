// Stand-in for okhttp3.internal.concurrent.TaskQueue (okhttp 5.5.1; the okhttp family is stood in): runs its
// tasks one after another on a thread of its own. The code schedules through execute(name, delayNanos, block).
package okhttp3.internal.concurrent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;

public final class TaskQueue {
    private static final Logger LOGGER = Logger.getLogger(TaskQueue.class.getName());

    public final String name;
    private final ScheduledExecutorService executor;

    public TaskQueue(String name) {
        this.name = name;
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "OkHttp " + name);
            thread.setDaemon(true);
            return thread;
        });
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
        this.executor = executor;
    }

    // Runs block once after delayNanos; a failing task is logged and does not stop the queue.
    public void execute(String name, long delayNanos, Function0<?> block) {
        if (this.executor.isShutdown()) {
            return;
        }
        this.executor.schedule(() -> {
            try {
                block.invoke();
            } catch (RuntimeException e) {
                LOGGER.log(Level.WARNING, "task " + name + " failed", e);
            }
        }, Math.max(0L, delayNanos), TimeUnit.NANOSECONDS);
    }

    public void shutdown() {
        this.executor.shutdown();
    }
}

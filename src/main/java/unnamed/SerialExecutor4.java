/*
 * Executor that runs each task on the calling thread, and queues a task passed to execute from
 * inside a running task instead of nesting it. Once the outer task returns or throws, the queue is
 * drained in order and running is reset. Exceptions from tasks are logged at SEVERE and not
 * rethrown. The running flag and the queue are read and written without locking.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor4 implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor4.class.getName());

    public ArrayDeque queue;
    public boolean running;

    @Override
    public final void execute(Runnable task) {
        // A null task is rejected before any state is touched.
        NullChecks.checkNotNull(task, "'task' must not be null.");
        if (running) {
            ArrayDeque queue = this.queue;
            if (queue == null) {
                // The queue is created only on the first reentrant call, with initial capacity 4.
                queue = new ArrayDeque(4);
                this.queue = queue;
            }
            queue.add(task);
            return;
        }
        running = true;
        try {
            task.run();
        } catch (Throwable throwable) {
            try {
                LOGGER.log(Level.SEVERE, "Exception while executing runnable " + task, throwable);
            } finally {
                // The queue is drained even after the outer task throws, so tasks it queued still
                // run before running is cleared.
                if (queue != null) {
                    drainQueue();
                }
                running = false;
            }
            return;
        }
        if (queue != null) {
            drainQueue();
        }
        running = false;
    }

    // Runs the tasks that were queued while another task was running
    public final void drainQueue() {
        while (true) {
            Runnable task2 = (Runnable) queue.poll();
            if (task2 == null) {
                return;
            }
            try {
                task2.run();
            } catch (Throwable throwable2) {
                Level level = Level.SEVERE;
                String message = "Exception while executing runnable " + task2;
                LOGGER.log(level, message, throwable2);
            }
        }
    }
}

package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker thread of a QueueExecutor: a daemon whose uncaught failures go to the queue's
 * error handler; the executor learns its thread from here.
 */
public final class ExecutorThreadFactory implements ThreadFactory {
    public final QueueExecutor owner;

    public ExecutorThreadFactory(QueueExecutor owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = Executors.defaultThreadFactory().newThread(task);
        thread.setName("AsyncQueueWorker");
        thread.setDaemon(true);
        thread.setUncaughtExceptionHandler(new ExceptionForwarder(this.owner));
        this.owner.thread = thread;
        return thread;
    }
}

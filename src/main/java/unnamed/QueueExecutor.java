package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * The single worker thread of an AsyncQueue: tasks run there one after another, scheduler delays
 * them, and a failure in any of them makes the queue panic (errorHandler), since it cannot go on
 * in an unknown state.
 */
public final class QueueExecutor implements Executor {
    public final AsyncQueue queue;
    public final ErrorHandler errorHandler = new ErrorHandler();
    public final ExceptionReportingExecutor scheduler;
    /** The worker thread, set when the scheduler starts it. */
    public volatile Thread thread;
    public boolean shuttingDown;

    public QueueExecutor(AsyncQueue queue) {
        this.queue = queue;
        this.scheduler = new ExceptionReportingExecutor(this, new ExecutorThreadFactory(this));
        // The one worker exists from the start, so thread is known before the first task.
        this.scheduler.prestartAllCoreThreads();
    }

    /** Runs the task on the worker thread; refused once shutdown has begun. */
    @Override
    public synchronized void execute(Runnable task) {
        if (this.shuttingDown) {
            throw new RejectedExecutionException("The queue is shutting down");
        }
        this.scheduler.execute(task);
    }

    /** Hands a task's failure to the queue's panic. */
    public final class ErrorHandler {
        public void handle(Throwable failure) {
            handleError(failure);
        }

        public void handleError(Throwable failure) {
            queue.panic(failure);
        }
    }
}

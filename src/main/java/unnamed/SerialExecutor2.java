/*
 * A queue of Runnables that run only on threads calling drainQueue or shutdown, never on threads
 * of its own. execute enqueues a task and unparks the thread stored in waiter; drainQueue parks
 * until a task arrives, then runs tasks in queue order until a poll finds the queue empty.
 * shutdown swaps waiter for shutdownMarker, after which execute takes its task back out, and runs
 * whatever is left on the caller.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor2 extends ConcurrentLinkedQueue implements Executor {

    public static final Object shutdownMarker;
    public static final Logger logger;

    static {
        logger = Logger.getLogger(SerialExecutor2.class.getName());
        shutdownMarker = new Object();
    }

    // The thread parked in drainQueue, or shutdownMarker once shut down.
    public volatile Object waiter;

    private static final AtomicReferenceFieldUpdater<SerialExecutor2, Object> waiterUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SerialExecutor2.class, Object.class, "waiter");

    @Override
    public final void execute(final Runnable command) {
        // Adding before reading waiter means a drainer registered after this read still finds the
        // task on its next poll; when nobody waits, waiter is null and unpark does nothing.
        this.add(command);
        final Object waiter = this.waiter;
        if (waiter != SerialExecutor2.shutdownMarker) {
            LockSupport.unpark((Thread) waiter);
        } else if (this.remove(command) && ExecutorFlags.strictRejection) {
            // If remove fails, shutdown's loop already took the task; if it succeeds without
            // strictRejection, the task is discarded without an error.
            throw new RejectedExecutionException();
        }
    }

    /**
     * Runs queued tasks on the calling thread, parking until at least one is available.
     */
    public final void drainQueue() {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            } else {
                Runnable runnable = (Runnable) this.poll();
                if (runnable == null) {
                    // Publishing the thread before the polling loop lets a task added in between
                    // be found by the next poll.
                    this.waiter = Thread.currentThread();
                    try {
                        while ((runnable = (Runnable) this.poll()) == null) {
                            LockSupport.park(this);
                            if (Thread.interrupted()) {
                                throw new InterruptedException();
                            }
                        }
                    } finally {
                        // Clears waiter only if it still holds this thread, so a shutdownMarker
                        // set meanwhile survives.
                        waiterUpdater.compareAndSet(this, Thread.currentThread(), null);
                    }
                }
                Runnable runnable2 = runnable;
                do {
                    try {
                        runnable2.run();
                    } catch (Throwable t) {
                        // A throwing task is logged and the drain continues with the next one.
                        SerialExecutor2.logger.log(Level.WARNING, "Runnable threw exception", t);
                    }
                    // Tasks added after the poll that finds the queue empty wait for the next
                    // drainQueue call.
                    runnable2 = (Runnable) this.poll();
                } while (runnable2 != null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void shutdown() {
        this.waiter = shutdownMarker;
        Runnable poll;
        do {
            poll = (Runnable) this.poll();
            if (poll == null) {
                break;
            }
            try {
                poll.run();
            } catch (Throwable t) {
                SerialExecutor2.logger.log(Level.WARNING, "Runnable threw exception", t);
            }
        } while (poll != null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

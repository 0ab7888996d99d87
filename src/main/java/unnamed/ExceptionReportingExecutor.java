/*
 * A single-thread scheduled executor that sends every task failure to the handler's errorHandler,
 * including failures held inside a Future. close shuts the executor down and blocks until it
 * terminates, calling shutdownNow once if it is interrupted while waiting.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExceptionReportingExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public final QueueExecutor handler;

    public ExceptionReportingExecutor(QueueExecutor handler, ExecutorThreadFactory threadFactory) {
        super(1, threadFactory);
        this.handler = handler;
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);

        // Tasks given to submit or schedule run inside Futures that capture their exceptions, so t
        // arrives as null. The cause is recovered by calling get on a finished future, and a
        // cancellation is not reported.
        if (t == null && r instanceof Future) {
            Future<?> future = (Future<?>) r;

            try {
                if (future.isDone()) {
                    future.get();
                }
            } catch (CancellationException ce) {
            } catch (ExecutionException ee) {
                t = ee.getCause();
            } catch (InterruptedException ie) {
                // get on a finished future does not wait, but if it is interrupted anyway the
                // thread's interrupt status is set again.
                Thread.currentThread().interrupt(); // ignore/reset
            }

        }
        if (t != null) {
            handler.errorHandler.handle(t);
        }
    }

    @Override
    public void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean terminated = this.isTerminated();

            if (!terminated) {
                this.shutdown();

                boolean interrupted = false;

                // Waits in one-day steps until the executor terminates. The first interrupt
                // triggers shutdownNow and later ones are absorbed, and the interrupt flag is
                // restored at the end so the caller still sees it.
                while (!terminated) {
                    try {
                        terminated = this.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            this.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

            }
        }
    }
}

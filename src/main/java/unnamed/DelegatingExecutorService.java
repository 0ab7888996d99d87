/*
 * Exposes a ThreadPoolExecutor as an AutoCloseable ExecutorService. Every executor method forwards
 * straight to the wrapped pool, and close adds an orderly shutdown that waits for termination.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
   public final ThreadPoolExecutor delegate;
   public static volatile int instanceCount = 0;

   public DelegatingExecutorService(ThreadPoolExecutor delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.awaitTermination(timeout, unit);
   }

   @Override
   public final void close() {
      // Closing is skipped when this instance is the common ForkJoinPool.
      if ((ExecutorService)this != ForkJoinPool.commonPool()) {
         ThreadPoolExecutor executor = this.delegate;
         // An already terminated pool makes close return at once, without touching the interrupt
         // state.
         boolean terminated = executor.isTerminated();
         if (!terminated) {
            boolean interrupted = false;
            // Stops new submissions first; tasks already submitted still run.
            this.shutdown();

            // Waits in one-day slices until the pool terminates, so close can block for as long as
            // the running tasks take.
            while(!terminated) {
               try {
                  terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  // The first interrupt escalates to shutdownNow, which interrupts running tasks
                  // and drops queued ones; later interrupts are absorbed and the wait goes on.
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            // The interrupt swallowed while waiting is set again, so callers still see it once
            // close returns.
            if (interrupted) {
               Thread.currentThread().interrupt();
            }

         }
      }
   }

   @Override
   public final void execute(Runnable command) {
      this.delegate.execute(command);
   }

   @Override
   public final List invokeAll(Collection tasks) throws InterruptedException {
      return this.delegate.invokeAll(tasks);
   }

   @Override
   public final Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
      return this.delegate.invokeAny(tasks);
   }

   @Override
   public final boolean isShutdown() {
      return this.delegate.isShutdown();
   }

   @Override
   public final boolean isTerminated() {
      return this.delegate.isTerminated();
   }

   @Override
   public final void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public final List shutdownNow() {
      // Returns the tasks that were queued but never started, as reported by the pool.
      return this.delegate.shutdownNow();
   }

   @Override
   public final Future submit(Runnable task) {
      return this.delegate.submit(task);
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }

   @Override
   public final List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
      return this.delegate.invokeAll(tasks, timeout, unit);
   }

   @Override
   public final Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.invokeAny(tasks, timeout, unit);
   }

   @Override
   public final Future submit(Runnable task, Object result) {
      return this.delegate.submit(task, result);
   }

   @Override
   public final Future submit(Callable task) {
      return this.delegate.submit(task);
   }
}

/*
 * A scheduled future built from two others. A settable future supplies the result, completion
 * state and listeners, and a scheduled future supplies the remaining delay and the ordering.
 * Cancelling goes to the settable future first, and the scheduled one is cancelled only when that
 * succeeds.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture extends HtmlUtils implements ScheduledFuture, CompletionListenableFuture, Future {
   public final SettableFutureBase delegate;
   public final ScheduledFuture scheduledFuture;

   public DelegatingScheduledFuture(SettableFutureBase delegate, ScheduledFuture scheduledFuture) {
      super((byte)11);
      this.delegate = delegate;
      this.scheduledFuture = scheduledFuture;
   }

   public final boolean cancelDelegate(boolean mayInterruptIfRunning) {
      return this.delegate.cancel(mayInterruptIfRunning);
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      // The scheduled future is cancelled only after the delegate reports a successful cancel. If
      // the delegate has already completed, the timer is left alone and false is returned.
      boolean cancelled = this.cancelDelegate(mayInterruptIfRunning);
      if (cancelled) {
         this.scheduledFuture.cancel(mayInterruptIfRunning);
      }

      return cancelled;
   }

   @Override
   public final void addCompletionListener(Runnable runnable, Executor executor) {
      this.delegate.addCompletionListener(runnable, executor);
   }

   @Override
   public final int compareTo(Object other) {
      Delayed delayed = (Delayed)other;
      // Ordering among delayed tasks follows the scheduled future, not the result.
      return this.scheduledFuture.compareTo(delayed);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.scheduledFuture.getDelay(unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final Object getPayload() {
      // The payload handed out is the settable delegate, not this wrapper.
      return this.delegate;
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(timeout, unit);
   }
}

/*
 * Wraps a ScheduledExecutorService so that submitted and scheduled work runs as wrapper tasks,
 * while lifecycle calls and execute pass straight to the delegate. submit goes through
 * AbstractExecutorService, which builds a CallableTask via newTaskFor and hands it to execute. The
 * schedule methods wrap the command themselves and pair the wrapper with the delegate's
 * ScheduledFuture in a DelegatingScheduledFuture. close shuts the delegate down and waits for it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Scheduled executor service that delegates all operations to a backing delegate. */
public final class DelegatingScheduledExecutorService extends AbstractExecutorService
    implements ScheduledExecutorService, ExecutorService, AutoCloseable {

  /** The backing delegate. */
  public final ScheduledExecutorService delegate;

  /** Scheduled delegate reference (same as delegate). */
  public final ScheduledExecutorService scheduledDelegate;

  public DelegatingScheduledExecutorService(ScheduledExecutorService delegate) {
    // getClass() makes a null delegate fail at construction; both fields then point at the same
    // object.
    delegate.getClass();
    ScheduledExecutorService service = delegate;
    this.delegate = service;
    this.scheduledDelegate = service;
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public final void close() {
    // If the delegate has not terminated, close requests shutdown and blocks in one-day waits
    // until it does. The first interrupt escalates to shutdownNow and later interrupts are
    // absorbed. Once waiting ends, the thread's interrupt status is restored so callers still see
    // it.
    if ((Object) this != ForkJoinPool.commonPool()) {
      ExecutorService executor = delegate;
      boolean terminated = executor.isTerminated();
      if (!terminated) {
        shutdown();
        boolean interrupted = false;
        while (!terminated) {
          try {
            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
          } catch (InterruptedException e) {
            if (!interrupted) {
              shutdownNow();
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

  @Override
  public final void execute(Runnable command) {
    delegate.execute(command);
  }

  public final ListenableFuture submitTyped(CallbackTask cc) {
    // AbstractExecutorService.submit returns the RunnableFuture made by newTaskFor, here a
    // CallableTask, which this method and the other submit overloads cast to ListenableFuture.
    return (ListenableFuture) super.submit(cc);
  }

  @Override
  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public final RunnableFuture newTaskFor(Runnable runnable, Object r) {
    // The Runnable is adapted with Executors.callable, so its future yields r when the runnable
    // completes.
    return new CallableTask(Executors.callable(runnable, r));
  }

  /** Wraps the command in a task and schedules it on the delegate. */
  @Override
  public final ScheduledFuture schedule(Runnable cmd, long delay, TimeUnit unit) {
    CallableTask task = new CallableTask(Executors.callable(cmd, null));
    ScheduledFuture future = scheduledDelegate.schedule(task, delay, unit);
    return new DelegatingScheduledFuture(task, future);
  }

  @Override
  public final ScheduledFuture scheduleAtFixedRate(Runnable command, long delay, long period, TimeUnit unit) {
    // Periodic commands get a ReportingRunnable wrapper instead of a CallableTask, and the
    // delegate repeats that wrapper rather than the raw command.
    ReportingRunnable reporting = new ReportingRunnable(command);
    ScheduledFuture future = scheduledDelegate.scheduleAtFixedRate(reporting, delay, period, unit);
    return new DelegatingScheduledFuture(reporting, future);
  }

  @Override
  public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long delay, long period, TimeUnit unit) {
    ReportingRunnable reporting = new ReportingRunnable(command);
    ScheduledFuture future = scheduledDelegate.scheduleWithFixedDelay(reporting, delay, period, unit);
    return new DelegatingScheduledFuture(reporting, future);
  }

  @Override
  public final void shutdown() {
    delegate.shutdown();
  }

  @Override
  public final List shutdownNow() {
    return delegate.shutdownNow();
  }

  @Override
  public final Future submit(Runnable runnable) {
    return (ListenableFuture) super.submit(runnable);
  }

  @Override
  public final String toString() {
    return super.toString() + "[" + this.delegate + "]";
  }

  @Override
  public final Future submit(Runnable runnable, Object result) {
    return (ListenableFuture) super.submit(runnable, result);
  }

  @Override
  public final Future submit(Callable task) {
    return (ListenableFuture) super.submit(task);
  }

  @Override
  public final RunnableFuture newTaskFor(Callable callable) {
    return new CallableTask(callable);
  }

  /** Wraps [task] and schedules it on the delegate. */
  @Override
  public final ScheduledFuture schedule(Callable task, long delay, TimeUnit unit) {
    CallableTask wrapped = new CallableTask(task);
    ScheduledFuture sf = scheduledDelegate.schedule(wrapped, delay, unit);
    return new DelegatingScheduledFuture(wrapped, sf);
  }
}

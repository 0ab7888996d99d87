/*
 * A worker that borrows a pooled task from an ExpiringQueueScheduler, schedules runnables on it
 * while not disposed, and returns the task to the scheduler's expiring queue when released.
 * Construction reuses a queued task or creates and registers a new one. execute releases only
 * once: it either submits this worker to the task, so that run returns the task, or requeues the
 * task directly. A returned task carries an expiry of now plus keepAliveNanos.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends BaseScheduler implements Runnable {
   public final NamedThreadFactory5 task;
   public final ExpiringQueueScheduler scheduler;
   public final DisposableContainer guard;
   public final AtomicBoolean started;

   public ScheduledWorker(ExpiringQueueScheduler scheduler) {
      this.started = new AtomicBoolean();
      this.scheduler = scheduler;
      this.guard = new DisposableContainer();
      NamedThreadFactory5 task;
      // When the scheduler's worker set is disposed, the shared shutdown task is used instead of a
      // live one.
      if (scheduler.allWorkers.disposed) {
         task = WorkerPools.SHUTDOWN_TASK;
      } else {
         // Reuse a cached task if one is pending, otherwise create a new one.
         do {
            if (scheduler.expiringQueue.isEmpty()) {
               task = new NamedThreadFactory5(scheduler.threadFactory);
               scheduler.allWorkers.isReady(task);
               break;
            }

            // poll can return null if another thread drained the queue after the isEmpty check, so
            // the loop checks again.
            task = (NamedThreadFactory5)scheduler.expiringQueue.poll();
         } while(task == null);
      }

      this.task = task;
   }

   @Override
   public final void execute() {
      // The compare-and-set makes every call after the first a no-op.
      if (this.started.compareAndSet(false, true)) {
         this.guard.invoke();
         boolean runImmediately = WorkerPools.runImmediately;
         NamedThreadFactory5 task = this.task;
         if (runImmediately) {
            task.submit(this, TimeUnit.NANOSECONDS, (DisposableContainer)null);
         } else {
            ExpiringQueueScheduler scheduler = this.scheduler;
            scheduler.getClass();
            task.count = System.nanoTime() + scheduler.keepAliveNanos;
            scheduler.expiringQueue.offer(task);
         }
      }
   }

   @Override
   public final Disposable schedule(Runnable runnable, TimeUnit unit) {
      // Once the guard is disposed, work is not submitted and an empty subscription is returned.
      if (this.guard.disposed) {
         return EmptySubscription.INSTANCE;
      } else {
         ScheduledDispatcher task = this.task;
         DisposableContainer guard = this.guard;
         return task.submit(runnable, TimeUnit.NANOSECONDS, guard);
      }
   }

   @Override
   public final void run() {
      ExpiringQueueScheduler scheduler = this.scheduler;
      scheduler.getClass();
      // Example: with keepAliveNanos of 60e9, the task expires 60 seconds after it is returned.
      long expiration = System.nanoTime() + scheduler.keepAliveNanos;
      NamedThreadFactory5 task = this.task;
      task.count = expiration;
      scheduler.expiringQueue.offer(task);
   }
}

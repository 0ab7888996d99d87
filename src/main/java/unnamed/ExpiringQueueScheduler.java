/*
 * Keeps a concurrent queue of workers that expire. When a time unit is given, a single evictor
 * thread runs this object every keep-alive interval to drop the workers whose time has passed. run
 * walks the queue from its head and stops at the first worker whose count, a System.nanoTime
 * value, is still in the future. Each worker before that point is removed from the queue and
 * passed to allWorkers.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringQueueScheduler implements Runnable {
   public final long keepAliveNanos;
   public final ConcurrentLinkedQueue expiringQueue;
   public final DisposableContainer allWorkers;
   public final ScheduledExecutorService evictorService;
   public final ScheduledFuture evictorTask;
   public final ThreadFactory threadFactory;

   public ExpiringQueueScheduler(long keepAlive, TimeUnit unit, ThreadFactory threadFactory) {
      // A null unit gives a keep-alive of zero and no evictor at all: the service and the
      // scheduled task both stay null.
      this.keepAliveNanos = unit != null ? unit.toNanos(keepAlive) : 0L;
      this.expiringQueue = new ConcurrentLinkedQueue();
      this.allWorkers = new DisposableContainer();
      this.threadFactory = threadFactory;
      ScheduledExecutorService service;
      ScheduledFuture future;
      if (unit != null) {
         service = Executors.newScheduledThreadPool(1, ThreadFactories.EVICTOR_FACTORY);
         // Example: keepAlive 60 with SECONDS gives 60,000,000,000 ns, used both as the first
         // delay and as the gap between runs.
         future = service.scheduleWithFixedDelay(this, this.keepAliveNanos, this.keepAliveNanos, TimeUnit.NANOSECONDS);
      } else {
         service = null;
         future = null;
      }

      this.evictorService = service;
      this.evictorTask = future;
   }

   @Override
   public final void run() {
      ConcurrentLinkedQueue queue = this.expiringQueue;
      if (!queue.isEmpty()) {
         long now = System.nanoTime();

         for (NamedThreadFactory5 worker : (ConcurrentLinkedQueue<NamedThreadFactory5>) queue) {
            // Returning at the first unexpired worker leaves every later worker unchecked, so the
            // scan assumes the queue is ordered by expiry time.
            if (worker.count > now) {
               return;
            }

            // remove returns false when another thread already took the worker, so each worker
            // reaches allWorkers at most once from here.
            if (queue.remove(worker)) {
               this.allWorkers.isExpired(worker);
            }
         }
      }

   }
}

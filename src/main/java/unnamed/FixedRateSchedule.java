/*
 * Holds a task, two timings, a time unit and a mode, and on schedule hands the task to the
 * holder's scheduled executor, wrapped in an ExecutorDispatchTask that also carries the given
 * context.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateSchedule implements TaskScheduler {
   public final ExecutorHolder executor;
   public final long initialDelay;
   public final byte mode;
   public final long period;
   public final Runnable task;
   public final TimeUnit unit;

   public FixedRateSchedule(ExecutorHolder executor, Runnable task, long initialDelay, long period, TimeUnit unit, byte mode) {
      this.mode = mode;
      this.executor = executor;
      this.task = task;
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = unit;
   }

   @Override
   public final ScheduledFuture schedule(ConscryptKeyFactory context) {
      // Mode 0 runs at a fixed rate, with the period measured from start to start, and uses
      // dispatch tag 0; any other mode uses a fixed delay, measured from the end of one run, and
      // tag 2.
      switch (this.mode) {
         case 0:
            return this.executor.scheduler.scheduleAtFixedRate(
               new ExecutorDispatchTask(this.executor, this.task, context, (byte)0),
               this.initialDelay,
               this.period,
               this.unit
            );
         default: {
            return this.executor.scheduler.scheduleWithFixedDelay(
               new ExecutorDispatchTask(this.executor, this.task, context, (byte)2),
               this.initialDelay,
               this.period,
               this.unit
            );
         }
      }
   }
}

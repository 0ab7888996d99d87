/*
 * A FutureTask ordered for a priority queue. High-priority tasks sort first. Among tasks of equal
 * priority, the lower sequence number sorts first, giving first-in-first-out order; the number
 * comes from a shared counter at construction. Failures are logged with the task's name before
 * being stored in the future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A prioritized task object that has comparison logic based on high priority and task index
 */
public final class PrioritizedTask extends FutureTask implements Comparable {
   public final TaskScheduler2 executor;
   /**
    * Field initializers run before the constructor body, so the number is already set when the
    * overflow check reads it.
    */
   public final long sequenceNumber = TaskScheduler2.idCounter.getAndIncrement();
   public final String taskName;
   public final boolean highPriority;

   public PrioritizedTask(TaskScheduler2 executor, Callable callable, boolean highPriority) {
      super(callable);
      this.executor = executor;
      // Callable tasks carry a fixed message as their name, which is used when logging failures.
      this.taskName = "Task exception on worker thread";
      this.highPriority = highPriority;
      if (this.sequenceNumber == Long.MAX_VALUE) {
         Logger3 logger = ((AppContext)executor.context).logger;
         AppContext.checkLogger(logger);
         logger.error.logMessage("Tasks index overflow");
      }
   }

   @Override
   public final int compareTo(Object other) {
      PrioritizedTask that = (PrioritizedTask)other;
      boolean otherHighPriority = that.highPriority;
      boolean ownHighPriority = this.highPriority;
      if (ownHighPriority != otherHighPriority) {
         // Only the low-priority side returns 1; a high-priority task falls through to -1.
         if (!ownHighPriority) {
            return 1;
         }
      } else {
         long otherSequence = that.sequenceNumber;
         long ownSequence = this.sequenceNumber;
         // For normal tasks 5 and 9, task 5 compares as -1 and task 9 as 1. Equal numbers log an
         // error and return 0.
         if (ownSequence >= otherSequence) {
            if (ownSequence > otherSequence) {
               return 1;
            }

            Logger3 logger = ((AppContext)this.executor.context).logger;
            AppContext.checkLogger(logger);
            logger.errorNoRemote.logWithValue(ownSequence, "Two tasks share the same index. index");
            return 0;
         }
      }

      return -1;
   }

   @Override
   public final void setException(Throwable throwable) {
      Logger3 logger = ((AppContext)this.executor.context).logger;
      AppContext.checkLogger(logger);
      logger.error.logWithValue(throwable, this.taskName);
      super.setException(throwable);
   }

   public PrioritizedTask(TaskScheduler2 executor, Runnable runnable, boolean highPriority, String taskName) {
      // Runnable tasks complete with a null result.
      super(runnable, null);
      this.executor = executor;
      this.taskName = taskName;
      this.highPriority = highPriority;
      if (this.sequenceNumber == Long.MAX_VALUE) {
         Logger3 logger = ((AppContext)executor.context).logger;
         AppContext.checkLogger(logger);
         logger.error.logMessage("Tasks index overflow");
      }
   }
}

/*
 * Runnable base whose run calls doWork and passes any Exception to onError. By default, onError
 * fails the optional TaskCompletionSource through trySetException. With no source, such exceptions
 * are dropped unless a subclass overrides onError, and Errors propagate out of run.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable4 implements Runnable {
   private final TaskCompletionSource completionSource;

   public TaskRunnable4(TaskCompletionSource completionSource) {
      this.completionSource = completionSource;
   }

   public TaskRunnable4() {
      this.completionSource = null;
   }

   public void onError(Exception e) {
      TaskCompletionSource completionSource = this.completionSource;
      if (completionSource != null) {
         // trySetException leaves an already completed task unchanged instead of throwing.
         completionSource.trySetException(e);
      }
   }

   public final TaskCompletionSource getCompletionSource() {
      return this.completionSource;
   }

   @Override
   public final void run() {
      try {
         this.doWork();
      } catch (Exception e) {
         this.onError(e);
      }
   }

   public abstract void doWork();
}

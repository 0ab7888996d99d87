/*
 * Keeps a Task only to describe a pending future and drops the reference once the future
 * completes.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class PendingTaskHolder extends SettableFutureBase {
   public Task task;

   @Override
   public final String pendingDescription() {
      Task task = this.task;
      // A missing task gives an empty description.
      return task == null ? "" : task.toString();
   }

   @Override
   public final void afterCompletion() {
      this.task = null;
   }
}

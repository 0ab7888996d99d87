/*
 * Task run for the review service connector. Under the manager's lock it registers a second
 * completion source, attaches a completion listener to that source's task, counts the request and
 * binds the service to run nextTask.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionTask extends TaskRunnable4 {
   public final TaskRunnable3 nextTask;
   public final ReviewServiceConnector connectionManager;
   public final TaskCompletionSource completionSource2;

   public ConnectionTask(ReviewServiceConnector connectionManager, TaskCompletionSource source, TaskCompletionSource completionSource2, TaskRunnable3 nextTask) {
      super(source);
      this.completionSource2 = completionSource2;
      this.nextTask = nextTask;
      this.connectionManager = connectionManager;
   }

   @Override
   public final void doWork() {
      ReviewServiceConnector manager = this.connectionManager;
      synchronized (manager.lock) {
         TaskCompletionSource source = this.completionSource2;
         manager.taskSources.add(source);
         source.getTask().addOnCompleteListener(new TaskDispatcher(manager, source, (byte) 11, false));
         // getAndIncrement returns the count from before this request, so a value above 0 means an
         // earlier request already connected. Only the log line differs, because bindAndRun is
         // called either way.
         if (manager.requestCount.getAndIncrement() > 0) {
            manager.logger.log("Already connected to the service.");
         }
         ReviewServiceConnector.bindAndRun(manager, nextTask);
      }
   }
}

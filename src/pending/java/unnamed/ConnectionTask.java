package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionTask extends TaskRunnable4 {
   public final TaskRunnable4 nextTask;
   public final ConnectionManager connectionManager;
   public final TaskCompletionSource completionSource2;

   public ConnectionTask(ConnectionManager connectionManager, TaskCompletionSource source, TaskCompletionSource completionSource2, TaskRunnable4 nextTask) {
      super(source);
      this.completionSource2 = completionSource2;
      this.nextTask = nextTask;
      this.connectionManager = connectionManager;
   }

   @Override
   public final void doWork() {
      ConnectionManager manager = this.connectionManager;
      synchronized (manager.lock) {
         TaskCompletionSource source = this.completionSource2;
         manager.pendingSources.add(source);
         source.getTask().addOnCompleteListener(new TaskDispatcher(manager, source, (byte) 11, false));
         if (manager.connectionCount.getAndIncrement() > 0) {
            manager.logger.log("Already connected to the service.");
         }
         ConnectionManager.runTask(manager, nextTask);
      }
   }
}

/*
 * Client for a Google Play services API registered as TrustedTime.API that builds one shared
 * initialization Task on demand and can be disposed. getOrCreateTask and dispose both run under
 * lock, so the task field and disposed flag change together. After dispose, getOrCreateTask throws
 * instead of building a new task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TrustedTimeInitializer extends GoogleApi {
   public static final ConnectivityMonitor TRUSTED_TIME_API;
   public final Object lock = new Object();
   public boolean disposed;
   public Task task;

   static {
      RealmTransport transport = new RealmTransport((byte) 16);
      SignInClientFactory clientFactory = new SignInClientFactory((byte) 9);
      TRUSTED_TIME_API = new ConnectivityMonitor("TrustedTime.API", clientFactory, transport);
   }

   public TrustedTimeInitializer(Context context, ConnectivityMonitor api) {
      super(context, null, api, NoOptions.INSTANCE, MainThreadScheduler.INSTANCE);
   }

   public final Task getOrCreateTask() {
      Task result;
      synchronized (this.lock) {
         if (this.disposed) {
            throw new IllegalStateException("dispose() has been called");
         }

         result = this.task;
         // Only the first call builds the task; later calls return the same chained Task.
         if (result == null) {
            TaskApiCallBuilder builder = TaskApiCall.builder();
            builder.features = new Feature[]{CommonUtils2.trustedTimeFeature};
            builder.methodKey = 29801;
            builder.call = new TaskDispatcher2(this, (byte) 1);

            // The built call is submitted through doWrite, and its Task feeds the continuation
            // chain below.
            Task baseTask = this.doWrite(0, builder.build());
            ClockHolder clockHolder = new ClockHolder();
            // Each continuation runs on DirectExecutor2, in the thread that completes the step
            // before it, in the order listed.
            DirectExecutor2 directExecutor = DirectExecutor2.INSTANCE;

            result = baseTask
                    .continueWithTask(directExecutor, new CallbackDispatcher(clockHolder, (byte) 14))
                    .continueWithTask(directExecutor, new TaskContinuation(this, (byte) 0))
                    .continueWithTask(directExecutor, new ChainedTaskContinuation(this, (byte) 1))
                    .continueWithTask(directExecutor, new TaskContinuation(this, (byte) 1))
                    .continueWithTask(directExecutor, new ChainedTaskContinuation(this, (byte) 0));

            // Because the tail of the chain is cached, every caller observes the outcome of the
            // final continuation.
            this.task = result;
         }
      }

      return result;
   }

   public final Task dispose() {
      Task result;
      synchronized (this.lock) {
         // Only the first dispose clears the task and sets the flag; repeat calls change nothing.
         // Every call returns an already completed Task with a null result.
         if (!this.disposed) {
            this.disposed = true;
            this.task = null;
            return Tasks.forResult((Object)null);
         }

         result = Tasks.forResult((Object)null);
      }

      return result;
   }

   @Override
   public String toString() {
      // Reads both fields under the lock, so the printed task and flag come from one consistent
      // moment.
      synchronized (this.lock) {
         StringBuilder builder = new StringBuilder("BasicInternalTimeSignalSupplierInitializer{task=");
         builder.append(this.task).append(", disposed=").append(this.disposed).append('}');
         return builder.toString();
      }
   }
}

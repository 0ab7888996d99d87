/*
 * Forwards GNSS status callbacks to an executor. Each callback reads the volatile executor once.
 * If an executor is set, it posts a task carrying this adapter, that same executor and the
 * callback's data. If the executor is null, the event is dropped.
 */
package unnamed;

import android.location.GnssStatus;

import java.util.concurrent.Executor;

public final class GnssCallbackAdapter extends GnssStatus.Callback {
   public final LayoutStateHolder listener;
   /**
    * Volatile, so each callback sees the latest executor that another thread assigned. Null means
    * events are ignored.
    */
   public volatile Executor executor;

   public GnssCallbackAdapter(LayoutStateHolder listener) {
      this.listener = listener;
   }

   @Override
   public final void onFirstFix(int ttffMillis) {
      Executor executor = this.executor;
      if (executor != null) {
         executor.execute(new ExecutorTask(this, executor, ttffMillis));
      }

   }

   @Override
   public final void onSatelliteStatusChanged(GnssStatus status) {
      Executor executor = this.executor;
      if (executor != null) {
         executor.execute(new DispatchRunnable4(this, executor, status, (byte) 6));
      }

   }

   @Override
   public final void onStarted() {
      Executor executor = this.executor;
      if (executor != null) {
         executor.execute(new ExecutorTask(this, executor));
      }

   }

   @Override
   public final void onStopped() {
      Executor executor = this.executor;
      if (executor != null) {
         executor.execute(new ExecutorTask(this, executor));
      }

   }
}

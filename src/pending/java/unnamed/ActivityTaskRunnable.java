/*
 * Runs one of two measurement calls as a guarded task, chosen by kind. Kind 0 asks the owner's
 * client for the maximum user properties of a name. Kind 1 forwards an activity's
 * save-instance-state event with the task's start time. Both report to the same receiver.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class ActivityTaskRunnable extends GuardedTask {
   // 0: query max user properties, 1: save activity instance state
   public final byte kind;
   public final Object argument;
   public final ResultFuture2 resultReceiver;
   public final Object owner;

   public ActivityTaskRunnable(MeasurementManager2 measurementManager, String name, ResultFuture2 resultReceiver) {
      super(measurementManager, true);
      this.kind = 0;
      this.argument = name;
      this.resultReceiver = resultReceiver;
      // The manager was already passed to the superclass; this re-checks it before storing it as
      // owner.
      Objects.requireNonNull(measurementManager);
      this.owner = measurementManager;
   }

   public ActivityTaskRunnable(ActivityLifecycleForwarder forwarder, Activity activity, ResultFuture2 resultReceiver) {
      super(forwarder.taskRunner, true);
      this.kind = 1;
      this.argument = activity;
      this.resultReceiver = resultReceiver;
      this.owner = forwarder;
   }

   @Override
   public final void performWork() {
      switch(this.kind) {
      case 0: {
         AnalyticsClient client = ((MeasurementManager2)this.owner).handler;
         // Fails early if the client is absent, before the call is made.
         Preconditions5.checkNotNull(client);
         client.getMaxUserProperties((String)this.argument, this.resultReceiver);
         return;
      }
      default: {
         AnalyticsClient client = ((ActivityLifecycleForwarder)this.owner).taskRunner.handler;
         Preconditions5.checkNotNull(client);
         // startElapsedRealtime comes from the base task and is passed with the converted activity
         // info.
         client.onActivitySaveInstanceStateByScionActivityInfo(zzdd.m((Activity)this.argument), this.resultReceiver, this.startElapsedRealtime);
         return;
      }
      }
   }

   @Override
   public void onFinished() {
      switch(this.kind) {
      case 0:
         // Kind 0 gives the receiver a null result here; kind 1 delivers nothing.
         this.resultReceiver.deliverResult(null);
         return;
      default:
         return;
      }
   }
}

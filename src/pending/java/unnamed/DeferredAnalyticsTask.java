/*
 * Analytics task whose kind byte picks one of two jobs. The constructor taking a Bundle sets kind
 * 1 and logs an event with the elapsed-time values inherited from GuardedTask. The constructor
 * taking a ResultFuture2 sets kind 0 and requests user properties. The field name holds the Bundle
 * or the future depending on kind, and it is cast back accordingly.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class DeferredAnalyticsTask extends GuardedTask {
   public final byte kind;
   public final String mutex;
   public final String offset;
   public final Object name;
   public final boolean flag;
   public final MeasurementManager2 manager;

   public DeferredAnalyticsTask(MeasurementManager2 manager, String mutex, String offset, Bundle params, boolean flag) {
      super(manager, true);
      this.kind = 1;
      this.manager = manager;
      this.mutex = mutex;
      this.offset = offset;
      this.name = params;
      this.flag = flag;
   }

   public DeferredAnalyticsTask(MeasurementManager2 manager, String mutex, String offset, boolean flag, ResultFuture2 future) {
      super(manager, true);
      this.kind = 0;
      this.mutex = mutex;
      this.offset = offset;
      this.flag = flag;
      this.name = future;
      Objects.requireNonNull(manager);
      this.manager = manager;
   }

   @Override
   public final void job() {
      // Both branches take the client from manager.hiddenView and check it is non-null before
      // calling it.
      switch (this.kind) {
         case 0:
            AnalyticsClient client = this.manager.hiddenView;
            Preconditions5.checkNotNull(client);
            // The future is passed to the client along with the two strings and the flag.
            client.getUserProperties(this.mutex, this.offset, this.flag, (ResultFuture2)this.name);
            break;
         default:
            long timestamp = this.timestamp;
            long pending = this.pending;
            AnalyticsClient eventClient = this.manager.hiddenView;
            Preconditions5.checkNotNull(eventClient);
            // The fifth argument is always true for events logged through this task.
            eventClient.logEventWithElapsedTime(this.mutex, this.offset, (Bundle)this.name, this.flag, true, timestamp, pending);
      }

   }

   @Override
   public void onFullyPainted() {
      switch (this.kind) {
         // Only a kind-0 task has a future, and it is completed with null here.
         case 0:
            ((ResultFuture2)this.name).complete(null);
         default:
      }
   }
}

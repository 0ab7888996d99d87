/*
 * Runnable that hands a consent settings object, a timestamp and a flag to an AnalyticsEventSink,
 * calling prepare and then dispatch when it runs.
 */
package unnamed;

public final class DeferredTask2 implements Runnable {

   public final byte type;
   public final ConsentSettings settings;
   public final long timestamp;
   public final boolean enabled;
   public final AnalyticsEventSink sink;

   public DeferredTask2(AnalyticsEventSink sink, ConsentSettings settings, long timestamp, boolean enabled, byte type) {
      this.type = type;
      this.settings = settings;
      this.timestamp = timestamp;
      this.enabled = enabled;
      this.sink = sink;
   }

   @Override
   public final void run() {
      byte type = this.type;
      long timestamp = this.timestamp;
      boolean enabled = this.enabled;
      ConsentSettings settings = this.settings;
      AnalyticsEventSink sink = this.sink;
      // Both branches make the same two calls in the same order, so the type byte does not change
      // what happens.
      switch(type) {
      case 0:
         sink.prepare(settings);
         sink.dispatch(settings, timestamp, enabled);
         break;
      default:
         sink.prepare(settings);
         sink.dispatch(settings, timestamp, enabled);
      }

   }
}

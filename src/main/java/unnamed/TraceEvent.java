/*
 * Value object for one trace event: a description, a severity, a nanosecond timestamp and a
 * subchannel reference, all fixed at construction. equals compares these four fields. hashCode
 * hashes them as an array with a fixed null between timestampNanos and subchannelRef, in the slot
 * of the channelRef entry that toString always prints as null.
 */
package unnamed;

import java.util.Arrays;

public final class TraceEvent {
   public final String description;
   public final Severity severity;
   public final long timestampNanos;
   public final Delegating subchannelRef;

   /**
    * The argument is a SubchannelHolder while the field is typed Delegating, so SubchannelHolder
    * must be assignable to Delegating.
    */
   public TraceEvent(String description, Severity severity, long timestampNanos, SubchannelHolder subchannelRef) {
      this.description = description;
      this.severity = severity;
      this.timestampNanos = timestampNanos;
      this.subchannelRef = subchannelRef;
   }

   @Override
   public final boolean equals(Object other) {
      // Objects of another type, and null, fail the instanceof test and return false.
      if (other instanceof TraceEvent) {
         TraceEvent event = (TraceEvent) other;
         if (!ContextBuilder.equal(this.description, event.description) || !ContextBuilder.equal(this.severity, event.severity) || this.timestampNanos != event.timestampNanos || !ContextBuilder.equal(null, null) || !ContextBuilder.equal(this.subchannelRef, event.subchannelRef)) {
            return false;
         }

         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // timestampNanos is boxed to a Long here, so its share of the hash comes from Long.hashCode.
      return Arrays.hashCode(new Object[]{this.description, this.severity, this.timestampNanos, null, this.subchannelRef});
   }

   @Override
   public final String toString() {
      ToStringHelper stringifier = ToStringHelper.describeClass(this);
      stringifier.add(this.description, "description");
      stringifier.add(this.severity, "severity");
      stringifier.addLong(this.timestampNanos, "timestampNanos");
      stringifier.add(null, "channelRef");
      stringifier.add(this.subchannelRef, "subchannelRef");
      return stringifier.toString();
   }
}

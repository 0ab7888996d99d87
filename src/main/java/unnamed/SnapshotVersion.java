/*
 * Wraps a Timestamp as an orderable version, with NONE at zero seconds and zero nanos. Ordering,
 * equality and hashing all defer to the timestamp.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class SnapshotVersion implements Comparable {
   public static final SnapshotVersion NONE = new SnapshotVersion(new Timestamp(0L, 0));
   public final Timestamp timestamp;

   public SnapshotVersion(Timestamp timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public int compareTo(Object other) {
      // Bridges the raw Comparable to the typed overload; an argument that is not a
      // SnapshotVersion throws ClassCastException.
      return this.compareTo((SnapshotVersion)other);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Equality tests for compareTo returning 0 rather than calling Timestamp.equals.
         return other instanceof SnapshotVersion ? this.timestamp.compareTo(((SnapshotVersion)other).timestamp) == 0 : false;
      }
   }

   public int compareTo(SnapshotVersion other) {
      return this.timestamp.compareTo(other.timestamp);
   }

   @Override
   public int hashCode() {
      return this.timestamp.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SnapshotVersion(seconds=");
      builder.append(this.timestamp.seconds).append(", nanos=");
      builder.append(this.timestamp.nanoseconds).append(')');
      return builder.toString();
   }
}

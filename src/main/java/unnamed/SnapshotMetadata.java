/*
 * An immutable pair of snapshot flags with value equality over both fields.
 */
package unnamed;

public final class SnapshotMetadata {
   public final boolean hasPendingWrites;
   public final boolean isFromCache;

   public SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
      this.hasPendingWrites = hasPendingWrites;
      this.isFromCache = isFromCache;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SnapshotMetadata)) {
         return false;
      } else {
         SnapshotMetadata other = (SnapshotMetadata)obj;
         return this.hasPendingWrites == other.hasPendingWrites && this.isFromCache == other.isFromCache;
      }
   }

   @Override
   public final int hashCode() {
      // The four flag combinations hash to distinct values: (false,false)=0, (false,true)=1,
      // (true,false)=31 and (true,true)=32.
      return (this.hasPendingWrites ? 1 : 0) * 31 + (this.isFromCache ? 1 : 0);
   }

   @Override
   public final String toString() {
      String text = "SnapshotMetadata{hasPendingWrites=" + this.hasPendingWrites + ", isFromCache=" + this.isFromCache + "}";
      return text;
   }
}

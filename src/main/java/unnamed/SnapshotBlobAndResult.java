/*
 * Pairs a ByteData blob, which may be null, with a TriggerBuilder result; equals compares both by
 * reference rather than by their own equals.
 */
package unnamed;

public final class SnapshotBlobAndResult {
   public final ByteData snapshotBlob;
   public final TriggerBuilder snapshotResult;

   public SnapshotBlobAndResult(ByteData snapshotBlob, TriggerBuilder snapshotResult) {
      this.snapshotBlob = snapshotBlob;
      this.snapshotResult = snapshotResult;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof SnapshotBlobAndResult) {
         SnapshotBlobAndResult result = (SnapshotBlobAndResult) other;
         ByteData otherBlob = result.snapshotBlob;
         ByteData blob = this.snapshotBlob;
         // Two null blobs match; otherwise the blobs must be the same object.
         if (blob == null ? otherBlob == null : blob == otherBlob) {
            return this.snapshotResult == result.snapshotResult;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      ByteData blob = this.snapshotBlob;
      int hash = ((blob == null ? 0 : blob.hashCode()) ^ 0xf4243) * 1000003;
      // snapshotResult is used without a null check here and in toString, so it must be non-null
      // for hashing or printing.
      return this.snapshotResult.hashCode() ^ hash;
   }

   @Override
   public final String toString() {
      // String.valueOf lets a null blob print as null.
      String blob = String.valueOf(this.snapshotBlob);
      String result = this.snapshotResult.toString();
      StringBuilder builder = new StringBuilder();
      builder.append("SnapshotBlobAndResult{snapshotBlob=");
      builder.append(blob);
      builder.append(", snapshotResult=");
      builder.append(result);
      builder.append("}");
      return builder.toString();
   }
}

/*
 * State record holding one long: createNode copies the value into a new record for another
 * snapshot id, and attachTo takes the value from another LongStateRecord.
 */
package unnamed;

public final class LongStateRecord extends LongKeyedNode {
   public long value;

   public LongStateRecord(long snapshotId, long value) {
      super(snapshotId);
      this.value = value;
   }

   @Override
   public final LongKeyedNode createNode(long snapshotId) {
      return new LongStateRecord(snapshotId, this.value);
   }

   @Override
   public final void attachTo(LongKeyedNode other) {
      this.value = ((LongStateRecord) other).value;
   }
}

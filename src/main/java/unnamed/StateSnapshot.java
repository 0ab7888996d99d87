/*
 * Base class for snapshots that carry an id and a LongSet record and may pin an id in the shared
 * Records.pinningTable. The constructor pins the lowest id found in the record, or the snapshot's
 * own id when the set is empty, under Records.lock. releaseIndex drops that pin once and sets
 * index to -1. dispose removes the snapshot from Records.openSnapshots and then releases the pin
 * under the lock. The write-related hooks that have bodies here throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class StateSnapshot {
   public int index;
   public LongSet stateRecord;
   public long snapshotId;
   public boolean disposed;

   public StateSnapshot(long snapshotId, LongSet stateRecord) {
      this.stateRecord = stateRecord;
      this.snapshotId = snapshotId;
      Function1 converter = Records.globalObserver;
      int pinIndex;
      // Snapshot id 0 never pins and keeps index -1.
      if (snapshotId != 0L) {
         LongSet record = this.getRecord();
         long base = record.base;
         long[] belowBound = record.overflow;
         // The lowest member is chosen: overflow[0] first, then the lowest set bit of low above
         // base, then of high above base + 64. Example: base 100, low 0 and high 0b100 give 100 +
         // 64 + 2 = 166.
         if (belowBound != null) {
            snapshotId = belowBound[0];
         } else {
            long lowerSet = record.low;
            int trailingZeros;
            if (lowerSet != 0L) {
               trailingZeros = Long.numberOfTrailingZeros(lowerSet);
               snapshotId = (long)trailingZeros + base;
            } else {
               long upperSet = record.high;
               if (upperSet != 0L) {
                  base += 64L;
                  trailingZeros = Long.numberOfTrailingZeros(upperSet);
                  snapshotId = (long)trailingZeros + base;
               }
            }
         }

         synchronized(Records.lock) {
            pinIndex = Records.pinningTable.insert(snapshotId);
         }
      } else {
         pinIndex = -1;
      }

      this.index = pinIndex;
   }

   public static void recycle(StateSnapshot snapshot) {
      Records.threadSnapshot.set(snapshot);
   }

   public int getWriteCount() {
      return 0;
   }

   public LongSet getRecord() {
      return this.stateRecord;
   }

   public Function1 getReadObserver() {
      return null;
   }

   /**
    * Installs this snapshot as the thread's current one and returns the previous one, which
    * recycle can put back.
    */
   public final StateSnapshot obtainRecycled() {
      ByteBufferSource holder = Records.threadSnapshot;
      StateSnapshot previous = (StateSnapshot)holder.get();
      holder.set(this);
      return previous;
   }

   public void throwNotWritable() {
      BaseHost.fail();
      throw null;
   }

   public void throwInvalidCommit() {
      BaseHost.fail();
      throw null;
   }

   public abstract Function1 getWriteObserver();

   public final void dispose() {
      synchronized(Records.lock) {
         // Removal from the open set comes before the pin is released, both inside one lock.
         this.removeFromActive();
         this.release();
         Unit unit = Unit.INSTANCE;
      }
   }

   public boolean isPinned() {
      return false;
   }

   public void release() {
      this.releaseIndex();
   }

   public void removeFromActive() {
      Records.openSnapshots = Records.openSnapshots.remove(this.getSnapshotId());
   }

   public void setRecord(LongSet stateRecord) {
      this.stateRecord = stateRecord;
   }

   public void setSnapshotId(long snapshotId) {
      this.snapshotId = snapshotId;
   }

   public void throwWriteCountUnsupported(int writeCount) {
      throw new IllegalStateException("Updating write count is not supported for this snapshot");
   }

   public void onRestore() {
   }

   public long getSnapshotId() {
      return this.snapshotId;
   }

   public void throwReadOnlyWrite(GraphElement element) {
      Function1 converter = Records.globalObserver;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   public abstract StateSnapshot takeNestedSnapshot(Function1 observer);

   /**
    * Unlike dispose, this marks the snapshot disposed and drops its pin, but leaves it in the open
    * set.
    */
   public void disposeAndRelease() {
      this.disposed = true;
      synchronized(Records.lock) {
         this.releaseIndex();
         Unit unit = Unit.INSTANCE;
      }
   }

   public final void releaseIndex() {
      int index = this.index;
      // The negative check makes a repeated release a no-op.
      if (index >= 0) {
         Records.releasePinning(index);
         this.index = -1;
      }
   }
}

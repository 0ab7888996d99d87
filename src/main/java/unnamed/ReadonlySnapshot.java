/*
 * Read-only snapshot that hands its read observer to nested snapshots and rejects any write with
 * an IllegalStateException. openCount starts at 1; throwNotWritable adds one, throwInvalidCommit
 * removes one and releases the snapshot at 0, and disposeAndRelease removes one before the
 * superclass dispose, only if not yet disposed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadonlySnapshot extends StateSnapshot {
   public final Function1 readObserver;
   public int openCount;

   public ReadonlySnapshot(long snapshotId, LongSet invalid, Function1 readObserver) {
      super(snapshotId, invalid);
      this.readObserver = readObserver;
      this.openCount = 1;
   }

   @Override
   public final Function1 getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final StateSnapshot takeNestedSnapshot(Function1 readObserver) {
      Clock.checkValid(this);
      // The nested snapshot shares this snapshot's id and stateRecord and observes reads through
      // both the new observer and this one.
      return new NestedSnapshot(this.snapshotId, this.stateRecord, Clock.mergeObservers(readObserver, this.readObserver, true), this);
   }

   @Override
   public final void onRestore() {
   }

   @Override
   public final Function1 getWriteObserver() {
      return this.readObserver;
   }

   @Override
   public final void throwInvalidCommit() {
      // Example: one throwNotWritable raises the count to 2, so two throwInvalidCommit calls are
      // needed before release runs.
      int remaining = this.openCount -= 1;
      if (remaining == 0) {
         this.release();
      }
   }

   @Override
   public final void throwNotWritable() {
      this.openCount++;
   }

   @Override
   public final boolean isPinned() {
      return true;
   }

   @Override
   public final void disposeAndRelease() {
      if (!this.disposed) {
         this.throwInvalidCommit();
         super.disposeAndRelease();
      }
   }

   @Override
   public final void throwReadOnlyWrite(GraphElement state) {
      Function1 converter = Records.globalObserver;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }
}

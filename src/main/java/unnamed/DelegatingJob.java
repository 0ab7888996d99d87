/*
 * Wraps a parent snapshot, or the global one when there is none, and forwards id, record, pinning,
 * restore and read-only errors to it while keeping its own merged write observer. Nested snapshots
 * combine that observer with the caller's. Disposal marks this wrapper disposed and releases the
 * parent only when cancelDelegationJob is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingJob extends StateSnapshot {
   public final StateSnapshot delegationJob;
   public final boolean dominatesDelegationJob;
   public final boolean cancelDelegationJob;
   public Function1 readonlyChecker;
   public final long creationTime;

   public DelegatingJob(StateSnapshot delegationJob, Function1 observer, boolean dominatesDelegationJob, boolean cancelDelegationJob) {
      super(0L, LongSet.EMPTY);
      this.delegationJob = delegationJob;
      this.dominatesDelegationJob = dominatesDelegationJob;
      this.cancelDelegationJob = cancelDelegationJob;
      Function1 parentObserver;
      // When there is no parent, or the parent has no write observer, the global snapshot's write
      // observer is merged instead.
      if (delegationJob == null || (parentObserver = delegationJob.getWriteObserver()) == null) {
         parentObserver = Records.globalSnapshot.writeObserver;
      }

      this.readonlyChecker = Records.mergeObservers(observer, parentObserver, dominatesDelegationJob);
      // Stores the id of the thread that created this wrapper.
      this.creationTime = MiscUtils.currentThreadId();
   }

   @Override
   public boolean isPinned() {
      return this.delegate().isPinned();
   }

   @Override
   public StateSnapshot takeNestedSnapshot(Function1 observer) {
      Function1 merged = Records.mergeObservers(observer, this.readonlyChecker, true);
      // When dominatesDelegationJob is false, the parent's nested snapshot is taken with no
      // observer and then wrapped with the merged one. Otherwise the merged observer is passed
      // straight to the parent.
      return !this.dominatesDelegationJob ? Records.wrapSnapshot(this.delegate().takeNestedSnapshot((Function1)null), merged, true) : this.delegate().takeNestedSnapshot(merged);
   }

   @Override
   public long getSnapshotId() {
      return this.delegate().getSnapshotId();
   }

   @Override
   public void disposeAndRelease() {
      this.disposed = true;
      if (this.cancelDelegationJob) {
         StateSnapshot job = this.delegationJob;
         if (job != null) {
            job.disposeAndRelease();
         }
      }

   }

   @Override
   public void throwReadOnlyWrite(GraphElement element) {
      this.delegate().throwReadOnlyWrite(element);
   }

   @Override
   public Function1 getReadObserver() {
      // No read observer is exposed; only write observation is merged.
      return null;
   }

   @Override
   public Function1 getWriteObserver() {
      return this.readonlyChecker;
   }

   @Override
   public LongSet getRecord() {
      return this.delegate().getRecord();
   }

   @Override
   public void onRestore() {
      this.delegate().onRestore();
   }

   @Override
   public void throwInvalidCommit() {
      // Commits are unsupported here, so BaseHost.raiseUnsupported is called instead.
      BaseHost.raiseUnsupported();
      throw null;
   }

   @Override
   public void throwNotWritable() {
      BaseHost.raiseUnsupported();
      throw null;
   }

   /**
    * The parent is resolved on each call, so a null parent always follows the current
    * Records.globalSnapshot.
    */
   public final StateSnapshot delegate() {
      StateSnapshot job = this.delegationJob;
      return job == null ? Records.globalSnapshot : job;
   }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A read-only snapshot taken inside another snapshot (its parent): it reads what its id and
 * invalid set allow, counts as one open nested snapshot of the parent until disposed, and refuses
 * every write.
 */
public final class NestedSnapshot extends StateSnapshot {
    public final Function1 readObserver;
    public final StateSnapshot parent;

    public NestedSnapshot(long snapshotId, LongSet invalid, Function1 readObserver, StateSnapshot parent) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.throwNotWritable();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final Function1 getWriteObserver() {
        return this.readObserver;
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(Function1 readObserver) {
        return new NestedSnapshot(this.snapshotId, this.stateRecord, Records.mergeObservers(readObserver, this.readObserver, true), this.parent);
    }

    @Override
    public final boolean isPinned() {
        return true;
    }

    /**
     * A nested snapshot with an id of its own leaves the open set; the parent counts one nested
     * snapshot fewer either way.
     */
    @Override
    public final void disposeAndRelease() {
        if (!this.disposed) {
            if (getSnapshotId() != this.parent.getSnapshotId()) {
                synchronized (Records.lock) {
                    removeFromActive();
                }
            }
            this.parent.throwInvalidCommit();
            super.disposeAndRelease();
        }
    }

    @Override
    public final void throwReadOnlyWrite(GraphElement state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
}

package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * A mutable snapshot taken inside another (its parent). Applying it merges its writes into the
 * parent instead of the global state: the parent takes over its write set, its used ids and its
 * pins, and sees its records from then on.
 */
public final class NestedMutableSnapshot extends WritableSnapshot {
    public final WritableSnapshot parent;
    public boolean deactivated;

    public NestedMutableSnapshot(long snapshotId, LongSet invalid, Function1 readObserver, Function1 writeObserver, WritableSnapshot parent) {
        super(snapshotId, invalid, readObserver, writeObserver);
        this.parent = parent;
        parent.throwNotWritable();
    }

    @Override
    public final void disposeAndRelease() {
        if (!this.disposed) {
            super.disposeAndRelease();
            deactivate();
        }
    }

    @Override
    public final PlatformUtils apply() {
        WritableSnapshot parent = this.parent;
        if (parent.applied || parent.disposed) {
            return new SnapshotConflictGuard(this);
        }
        ObjectSet modified = getModifiedSet();
        long id = getSnapshotId();
        HashMap merges = modified != null ? Records.snapshotMapFor(parent.getSnapshotId(), this, parent.getRecord()) : null;
        synchronized (Records.lock) {
            Records.markActive(this);
            if (modified == null || modified.size == 0) {
                removeFromActive();
                release();
            } else {
                PlatformUtils result = optimisticMerge(parent.getSnapshotId(), modified, merges, parent.getRecord());
                if (!result.equals(UnitTypeSingleton.INSTANCE)) {
                    return result;
                }
                ObjectSet parentModified = parent.getModifiedSet();
                if (parentModified != null) {
                    for (int i = 0; i < modified.capacity; i++) {
                        if (ObjectSet.byteAt(modified.metadata, i) < 0x80) {
                            parentModified.add(modified.elements[i]);
                        }
                    }
                } else {
                    parent.setModifiedSet(modified);
                    setModifiedSet(null);
                }
                // The parent moves past this snapshot's id, so its own later writes stay newer.
                if (parent.getSnapshotId() < id) {
                    parent.releaseAndRecycle();
                }
                parent.setRecord(parent.getRecord().remove(id).difference(this.invalidSet));
                synchronized (Records.lock) {
                    parent.invalidSet = parent.invalidSet.add(id).union(this.invalidSet);
                }
                // The parent keeps this snapshot's pins until it closes itself.
                int own = this.index >= 0 ? 1 : 0;
                int[] pins = new int[parent.modifiedIndices.length + own + this.modifiedIndices.length];
                System.arraycopy(parent.modifiedIndices, 0, pins, 0, parent.modifiedIndices.length);
                if (own == 1) {
                    pins[parent.modifiedIndices.length] = this.index;
                    this.index = -1;
                }
                System.arraycopy(this.modifiedIndices, 0, pins, parent.modifiedIndices.length + own, this.modifiedIndices.length);
                parent.modifiedIndices = pins;
                this.modifiedIndices = EMPTY_INDICES;
            }
            this.applied = true;
            deactivate();
        }
        return UnitTypeSingleton.INSTANCE;
    }

    private void deactivate() {
        if (!this.deactivated) {
            this.deactivated = true;
            this.parent.throwInvalidCommit();
        }
    }
}

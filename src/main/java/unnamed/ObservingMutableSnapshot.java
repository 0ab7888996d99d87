package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A mutable snapshot that adds its own read and write observers on top of a previous mutable
 * snapshot (the global one when none) and passes all other work to it. threadId is the id of the
 * thread that made it; activeReadObserver and activeWriteObserver are the read and write observers.
 */
public final class ObservingMutableSnapshot extends WritableSnapshot {
    public final WritableSnapshot previous;
    public final boolean ownsPrevious;
    public Function1 activeReadObserver;
    public Function1 activeWriteObserver;
    public final long threadId;

    public ObservingMutableSnapshot(WritableSnapshot previous, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers, boolean ownsPrevious) {
        super(0L, LongSet.EMPTY, null, null);
        this.previous = previous;
        this.ownsPrevious = ownsPrevious;
        WritableSnapshot parent = previous == null ? Records.globalSnapshot : previous;
        this.activeReadObserver = Records.mergeObservers(readObserver, parent.getReadObserver(), mergeParentObservers);
        this.activeWriteObserver = Records.mergeObservers(writeObserver, parent.getWriteObserver(), mergeParentObservers);
        this.threadId = MiscUtils.currentThreadId();
    }

    private WritableSnapshot current() {
        return previous == null ? Records.globalSnapshot : previous;
    }

    @Override
    public Function1 getReadObserver() {
        return activeReadObserver;
    }

    @Override
    public Function1 getWriteObserver() {
        return activeWriteObserver;
    }

    @Override
    public long getSnapshotId() {
        return current().getSnapshotId();
    }

    @Override
    public LongSet getRecord() {
        return current().getRecord();
    }

    @Override
    public int getWriteCount() {
        return current().getWriteCount();
    }

    @Override
    public PlatformUtils apply() {
        return current().apply();
    }

    @Override
    public StateSnapshot takeNestedSnapshot(Function1 readObserver) {
        return current().takeNestedSnapshot(Records.mergeObservers(readObserver, activeReadObserver, true));
    }

    @Override
    public WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        return current().takeNestedMutableSnapshot(Records.mergeObservers(readObserver, activeReadObserver, true), Records.mergeObservers(writeObserver, activeWriteObserver, true));
    }

    @Override
    public void throwReadOnlyWrite(GraphElement state) {
        current().throwReadOnlyWrite(state);
    }

    @Override
    public void onRestore() {
        current().onRestore();
    }

    @Override
    public void disposeAndRelease() {
        disposed = true;
        if (ownsPrevious && previous != null) {
            previous.disposeAndRelease();
        }
    }
}

// Stand-in for androidx.compose.runtime.snapshots.SnapshotApplyConflictException (compose runtime): the code
// throws it without a snapshot; the library gives the snapshot that failed to apply.
package androidx.compose.runtime.snapshots;

public final class SnapshotApplyConflictException extends Exception {
    public static final int $stable = 8;
    private final Snapshot snapshot;

    public SnapshotApplyConflictException() {
        this(null);
    }

    public SnapshotApplyConflictException(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final Snapshot getSnapshot() {
        return snapshot;
    }
}

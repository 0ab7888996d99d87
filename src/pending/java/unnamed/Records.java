package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Globals of the state snapshot system: the lock, the snapshot current on each thread, the global
 * snapshot, and the helpers that merge observers and wrap a snapshot with an extra read observer.
 */
public final class Records {
    public static final Object lock = new Object();

    /** The snapshot entered on this thread; null means the global snapshot. */
    public static final ByteBufferSource threadSnapshot = new ByteBufferSource((byte) 28);

    /** The snapshot used when no other is entered. */
    public static final WritableSnapshot globalSnapshot = new RootSnapshot(1L, LongSet.EMPTY);

    private Records() {
    }

    /**
     * The observers told, as (changed states, snapshot), of the states written in the global
     * snapshot each time it advances. Read under the lock and walked outside it.
     */
    public static List<Function2> applyObservers = new ArrayList<>();

    /**
     * Advances the global snapshot: the states written in it since the last advance are taken
     * under the lock, a new write set is started for the writes that follow, and the apply
     * observers are then told of the changes outside the lock. Without changes nobody is told.
     */
    public static void advanceGlobal() {
        WritableSnapshot global = globalSnapshot;
        ObjectSet modified;
        List<Function2> observers;
        synchronized (lock) {
            modified = global.getModifiedSet();
            global.setModifiedSet(null);
            observers = applyObservers;
        }
        if (modified == null || !modified.isNotEmpty()) {
            return;
        }
        SwitchHolder changed = new SwitchHolder(modified);
        for (int i = 0; i < observers.size(); i++) {
            observers.get(i).invoke(changed, global);
        }
    }

    public static StateSnapshot currentSnapshot() {
        StateSnapshot snapshot = (StateSnapshot) threadSnapshot.get();
        return snapshot == null ? globalSnapshot : snapshot;
    }

    /**
     * Returns an observer that calls observer and then parent, when merging is asked and both are
     * set and differ; otherwise whichever one is set (observer first).
     */
    public static Function1 mergeObservers(Function1 observer, Function1 parent, boolean merge) {
        if (!merge) {
            parent = null;
        }
        if (observer != null && parent != null && observer != parent) {
            final Function1 first = observer;
            final Function1 second = parent;
            return (Function1<Object, Unit>) state -> {
                first.invoke(state);
                second.invoke(state);
                return Unit.INSTANCE;
            };
        }
        return observer == null ? parent : observer;
    }

    /**
     * Wraps snapshot in a transparent snapshot that adds readObserver to its own; the wrapper
     * disposes snapshot with itself when ownsSnapshot.
     */
    public static StateSnapshot wrapSnapshot(StateSnapshot snapshot, Function1 readObserver, boolean ownsSnapshot) {
        if (snapshot == null || snapshot instanceof WritableSnapshot) {
            return new ek8((WritableSnapshot) snapshot, readObserver, null, false, ownsSnapshot);
        }
        return new DelegatingJob(snapshot, readObserver, false, ownsSnapshot);
    }

    /** A record is visible to a snapshot when it was made by it or before it, and not invalid for it. */
    private static boolean valid(long recordId, long snapshotId, LongSet invalid) {
        return recordId != 0L && recordId <= snapshotId && !invalid.contains(recordId);
    }

    /** The newest record of the chain from record that snapshot snapshotId may see; null when none. */
    public static LongKeyedNode readable(LongKeyedNode record, long snapshotId, LongSet invalid) {
        LongKeyedNode candidate = null;
        for (LongKeyedNode current = record; current != null; current = current.next) {
            if (valid(current.keyValue, snapshotId, invalid)
                    && (candidate == null || candidate.keyValue < current.keyValue)) {
                candidate = current;
            }
        }
        return candidate;
    }

    private static IllegalStateException readError() {
        return new IllegalStateException("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied");
    }

    /**
     * The record of state that the current snapshot sees, reporting the read to that snapshot's
     * read observer. When the chain from record has none, the state's whole chain is searched
     * again under the lock.
     */
    public static LongKeyedNode readable(LongKeyedNode record, GraphElement state) {
        StateSnapshot snapshot = currentSnapshot();
        Function1 observer = snapshot.getReadObserver();
        if (observer != null) {
            observer.invoke(state);
        }
        LongKeyedNode result = readable(record, snapshot.getSnapshotId(), snapshot.getRecord());
        if (result == null) {
            synchronized (lock) {
                StateSnapshot again = currentSnapshot();
                result = readable(state.firstNode(), again.getSnapshotId(), again.getRecord());
            }
        }
        if (result == null) {
            throw readError();
        }
        return result;
    }

    /** The record of the chain from record that the current snapshot sees, without reporting a read. */
    public static LongKeyedNode firstReadable(LongKeyedNode record) {
        StateSnapshot snapshot = currentSnapshot();
        LongKeyedNode result = readable(record, snapshot.getSnapshotId(), snapshot.getRecord());
        if (result == null) {
            synchronized (lock) {
                result = readable(record, snapshot.getSnapshotId(), snapshot.getRecord());
            }
        }
        if (result == null) {
            throw readError();
        }
        return result;
    }

    /**
     * The record of state that snapshot may overwrite: candidate when snapshot wrote it, else a new
     * record put at the head of the state's chain and stamped with snapshot's id (the caller then
     * writes its value). A read-only snapshot refuses the write; any other notes the state as
     * modified unless candidate is the record the state was created with.
     */
    public static LongKeyedNode writableRecord(LongKeyedNode record, GraphElement state, StateSnapshot snapshot, LongKeyedNode candidate) {
        if (snapshot.isPinned()) {
            snapshot.throwReadOnlyWrite(state);
        }
        long id = snapshot.getSnapshotId();
        if (candidate.keyValue == id) {
            return candidate;
        }
        LongKeyedNode created;
        synchronized (lock) {
            // Stamped with the largest id while it is linked in, so no snapshot reads it half made.
            created = record.createNode(Long.MAX_VALUE);
            created.next = state.firstNode();
            state.prependNode(created);
        }
        created.keyValue = id;
        if (candidate.keyValue != 1L) {
            snapshot.throwReadOnlyWrite(state);
        }
        return created;
    }

    /** Counts a write in snapshot and reports it to the snapshot's write observer. */
    public static void notifyWrite(StateSnapshot snapshot, GraphElement state) {
        snapshot.throwWriteCountUnsupported(snapshot.getWriteCount() + 1);
        Function1 observer = snapshot.getWriteObserver();
        if (observer != null) {
            observer.invoke(state);
        }
    }
}

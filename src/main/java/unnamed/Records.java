package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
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

    /** The id the next snapshot takes; the global snapshot took 1. */
    public static long nextSnapshotId = 2L;

    /** The ids of the snapshots open now, the global snapshot's among them. */
    public static LongSet openSnapshots = LongSet.EMPTY.add(1L);

    /**
     * Pins, for each open snapshot, the lowest id it may still read (a heap of ids with a handle
     * per pin), so that records such a snapshot can see are not recycled.
     */
    public static final IndexedLongHeap pinningTable = newPinningTable();

    /** Does nothing: the block unregisterRecord runs when its caller needs no result from the open ids. */
    public static final Function1 globalObserver = invalid -> Unit.INSTANCE;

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
            return new ObservingMutableSnapshot((WritableSnapshot) snapshot, readObserver, null, false, ownsSnapshot);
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

    private static IndexedLongHeap newPinningTable() {
        IndexedLongHeap heap = new IndexedLongHeap();
        heap.keys = new long[16];
        heap.slots = new int[16];
        int[] positions = new int[16];
        // Every handle starts on the free list, each pointing at the next.
        for (int i = 0; i < positions.length; i++) {
            positions[i] = i + 1;
        }
        heap.positions = positions;
        return heap;
    }

    /** Drops the pin of the handle. Called under the lock. */
    public static void releasePinning(int handle) {
        pinningTable.remove(handle);
    }

    /** set with every id from from (inclusive) to until (exclusive) added. */
    public static LongSet withRange(LongSet set, long from, long until) {
        LongSet result = set;
        for (long id = from; id < until; id++) {
            result = result.add(id);
        }
        return result;
    }

    /** Throws unless the snapshot is still open. Called under the lock. */
    public static void markActive(StateSnapshot snapshot) {
        if (!openSnapshots.contains(snapshot.getSnapshotId())) {
            throw new IllegalStateException("Snapshot is not open: snapshotId=" + snapshot.getSnapshotId()
                    + ", disposed=" + snapshot.disposed + ", lowestPin=" + pinningTable.lowestOrDefault(-1L));
        }
    }

    /** Throws the error of a state with no record the snapshot may read. */
    public static void reportMissingRecord() {
        throw readError();
    }

    /**
     * The merges that applying the snapshot needs against what snapshot currentSnapshotId sees
     * (invalid being its invalid ids): for each state the snapshot wrote whose visible record
     * changed since the snapshot started, the changed record mapped to the merged record. Null
     * when nothing needs merging, or when a state refuses to merge.
     */
    public static HashMap snapshotMapFor(long currentSnapshotId, WritableSnapshot applying, LongSet invalid) {
        ObjectSet modified = applying.getModifiedSet();
        if (modified == null) {
            return null;
        }
        LongSet start = applying.getRecord().add(applying.getSnapshotId()).union(applying.invalidSet);
        HashMap result = null;
        for (int i = 0; i < modified.capacity; i++) {
            if (ObjectSet.byteAt(modified.metadata, i) >= 0x80) {
                continue;
            }
            GraphElement state = (GraphElement) modified.elements[i];
            LongKeyedNode first = state.firstNode();
            LongKeyedNode current = readable(first, currentSnapshotId, invalid);
            if (current == null) {
                continue;
            }
            LongKeyedNode previous = readable(first, currentSnapshotId, start);
            if (previous == null || current == previous) {
                continue;
            }
            LongKeyedNode applied = readable(first, applying.getSnapshotId(), applying.getRecord());
            if (applied == null) {
                throw readError();
            }
            LongKeyedNode merged = state.mergeRecords(previous, current, applied);
            if (merged == null) {
                return null;
            }
            if (result == null) {
                result = new HashMap();
            }
            result.put(current, merged);
        }
        return result;
    }

    /**
     * Moves the global snapshot on to a new id: block gets the open ids without the old one,
     * the old id leaves the open set, and the global snapshot takes the next id with the open
     * ids as its invalid set. Called under the lock; gives block's result.
     */
    public static Object unregisterRecord(WritableSnapshot previous, Function1 block) {
        long oldId = previous.getSnapshotId();
        Object result = block.invoke(openSnapshots.remove(oldId));
        long newId = nextSnapshotId++;
        openSnapshots = openSnapshots.remove(oldId);
        previous.setSnapshotId(newId);
        previous.setRecord(openSnapshots);
        // The pin moves with it: the lowest id the global snapshot may now read.
        previous.releaseIndex();
        previous.index = pinningTable.insert(lowestOrDefault(openSnapshots, newId));
        openSnapshots = openSnapshots.add(newId);
        return result;
    }

    /** The lowest id in set, or defaultValue when it is empty. */
    private static long lowestOrDefault(LongSet set, long defaultValue) {
        if (set.overflow != null) {
            return set.overflow[0];
        }
        if (set.low != 0L) {
            return set.base + Long.numberOfTrailingZeros(set.low);
        }
        if (set.high != 0L) {
            return set.base + 64L + Long.numberOfTrailingZeros(set.high);
        }
        return defaultValue;
    }

    /**
     * Drops the records of state that no open snapshot can read any more: of the records older
     * than the lowest pinned id only the newest stays; the others are marked unused (id 0) and
     * unlinked from the chain behind its first record. Called under the lock.
     */
    public static void recycleRecord(GraphElement state) {
        long reuseLimit = pinningTable.lowestOrDefault(nextSnapshotId);
        LongKeyedNode valid = null;
        for (LongKeyedNode current = state.firstNode(); current != null; current = current.next) {
            long id = current.keyValue;
            if (id == 0L || id >= reuseLimit) {
                continue;
            }
            if (valid == null) {
                valid = current;
            } else if (id < valid.keyValue) {
                current.keyValue = 0L;
            } else {
                valid.keyValue = 0L;
                valid = current;
            }
        }
        // A reader still on an unlinked record goes on through its next, which is left as it was.
        LongKeyedNode previous = state.firstNode();
        if (previous == null) {
            return;
        }
        for (LongKeyedNode current = previous.next; current != null; current = current.next) {
            if (current.keyValue == 0L) {
                previous.next = current.next;
            } else {
                previous = current;
            }
        }
    }
}

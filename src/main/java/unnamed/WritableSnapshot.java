/*
 * Each nested snapshot takes the next id from Records.nextSnapshotId under Records.lock, and this
 * snapshot then moves to another fresh id, so its later writes are kept apart from what the child
 * reads. apply runs optimisticMerge against the global snapshot's newest records and returns a
 * conflict result at once if one is found. Otherwise it runs apply observers outside the lock,
 * then releases pins, advances the global snapshot and recycles every touched state under the
 * lock. throwNotWritable and throwInvalidCommit raise and lower nestingLevel, and the snapshot
 * disposes itself when the level reaches zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mutable snapshot. pendingSet holds the states written, invalidSet the ids this snapshot has
 * given up, and nestingLevel the open nested snapshots plus itself. Shared id and open-set
 * bookkeeping changes only under Records.lock.
 */
public class WritableSnapshot extends StateSnapshot {

    /**
     * Set once apply gets past the merge. Nested-snapshot requests and the commit path check it.
     */
    public boolean applied;

    /**
     * Created lazily on the first write by throwReadOnlyWrite. A null set means nothing was
     * written, and apply handles null and empty the same way.
     */
    public ObjectSet pendingSet;

    /**
     * Returned by getWriteObserverOrNull and getWriteObserver, and merged into the first observer
     * of every nested snapshot.
     */
    public final Function1 readObserver;

    /**
     * Returned by getReadObserver, and merged into the second observer of a nested mutable
     * snapshot.
     */
    public final Function1 writeObserver;

    /**
     * Collects every id this snapshot has left behind. Each nested snapshot and each
     * releaseAndRecycle adds the id that is current at that moment, so this set plus the current
     * id covers every id the snapshot has held.
     */
    public LongSet invalidSet;

    /**
     * Pin handles, each released in release. Starts as the shared empty array.
     */
    public int[] modifiedIndices;

    /**
     * Read by getWriteCount and set by throwWriteCountUnsupported; no other code here uses it.
     */
    public int readId;

    /**
     * Starts at 1 from the constructor. throwNotWritable adds one and throwInvalidCommit removes
     * one.
     */
    public int nestingLevel;

    /**
     * States dropped from the modified set during the merge because their merged record equalled
     * the global one. They are recycled at the end of apply.
     */
    public ArrayList deferredRecords;

    @Override

    public int getWriteCount() {

        return readId;

    }

    @Override

    public Function1 getReadObserver() {

        return writeObserver;

    }

    @Override

    public void throwNotWritable() {

        // Each call registers one more open nested snapshot, which a later throwInvalidCommit
        // closes.
        nestingLevel += 1;

    }

    public void setModifiedSet(ObjectSet modifiedSet) {

        pendingSet = modifiedSet;

    }

    public WritableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {

        if (disposed) ThrowHelper.throwIllegalArgument("Cannot use a disposed snapshot");
        if (applied && index < 0)
            ThrowHelper.failState("Unsupported operation on a disposed or applied snapshot");

        // The current id goes into invalidSet before the child exists. throwInvalidCommit later
        // resets records under those ids, and optimisticMerge hides them when reading what this
        // snapshot wrote.
        setInvalid(getSnapshotId());
        Object lock = Records.lock;
        NestedMutableSnapshot nested;

        synchronized (lock) {

            long accessor_id = Records.nextSnapshotId;
            Records.nextSnapshotId = accessor_id + 1;
            Records.openSnapshots = Records.openSnapshots.add(accessor_id);
            // accessor_r is the record set before the child id is added: the child gets the range
            // built from that old set, while this snapshot's own set gains the child id.
            LongSet accessor_r = getRecord();
            setRecord(accessor_r.add(accessor_id));
            // The child's set is withRange over this id + 1 and the child id. Example: this id 5
            // and child id 9 call withRange with 6 and 9. The given readObserver merges with the
            // readObserver field, and writeObserver merges with the writeObserver field.
            nested = new NestedMutableSnapshot(accessor_id, Records.withRange(accessor_r, getSnapshotId() + 1, accessor_id), Records.mergeObservers(readObserver, getWriteObserverOrNull(), true), Records.mergeObservers(writeObserver, getReadObserver(), true), this);

        }

        // A live snapshot moves to a fresh id newer than the child's. Ids between the old and new
        // one are folded into its record set, so its later writes carry an id the child never sees
        // as current.
        if (!applied && !disposed) {

            long prev_snapshot_id = getSnapshotId();

            synchronized (lock) {

                setSnapshotId(Records.nextSnapshotId++);
                Records.openSnapshots = Records.openSnapshots.add(getSnapshotId());

            }

            setRecord(Records.withRange(getRecord(), prev_snapshot_id + 1, getSnapshotId()));

        }

        return nested;

    }

    public PlatformUtils apply() {

        ObjectSet pendingSet = getModifiedSet();
        HashMap globalModified = null;

        if (pendingSet != null) {

            // The global snapshot's modified map is built before taking the lock, from the global
            // id and the open set minus that id. optimisticMerge uses it to reuse merged records.
            WritableSnapshot globalRecord = Records.globalSnapshot;
            long globalId = globalRecord.getSnapshotId();
            globalModified = Records.snapshotMapFor(globalId, this, Records.openSnapshots.remove(globalId));

        }

        List observers = EmptyList.INSTANCE;

        WritableSnapshot globalRecord;
        ObjectSet optimisticallyMerged;

        synchronized (Records.lock) {

            Records.markActive(this);

            if (pendingSet != null) {

                // With real writes, optimisticMerge decides the outcome. Any result other than
                // UnitTypeSingleton is returned at once, before removeFromActive, with applied
                // still false.
                if (pendingSet.size != 0) {

                    globalRecord = Records.globalSnapshot;

                    PlatformUtils optimisticMerge = optimisticMerge(Records.nextSnapshotId, pendingSet, globalModified, Records.openSnapshots.remove(globalRecord.getSnapshotId()));

                    if (optimisticMerge.equals(UnitTypeSingleton.INSTANCE)) {

                        // On success this snapshot leaves the open set, and the global snapshot's
                        // writes are taken for notification. Both pending sets are cleared here,
                        // while the local pendingSet still points at this snapshot's writes for
                        // the steps below.
                        removeFromActive();
                        optimisticallyMerged = globalRecord.pendingSet;
                        Records.unregisterRecord(globalRecord, Records.globalObserver);
                        setModifiedSet(null);
                        globalRecord.pendingSet = null;
                        observers = Records.applyObservers;

                    } else {

                        return optimisticMerge;

                    }

                } else {

                    // With an empty write set, only the global snapshot's writes can be announced,
                    // and only when there are some; otherwise observers stays the empty list.
                    removeFromActive();
                    globalRecord = Records.globalSnapshot;
                    optimisticallyMerged = globalRecord.pendingSet;
                    Records.unregisterRecord(globalRecord, Records.globalObserver);

                    if (optimisticallyMerged == null || !optimisticallyMerged.isNotEmpty()) {

                        optimisticallyMerged = null;

                    } else {

                        observers = Records.applyObservers;

                    }

                }

            } else {

                // Same handling for a snapshot that never wrote anything.
                removeFromActive();
                globalRecord = Records.globalSnapshot;
                optimisticallyMerged = globalRecord.pendingSet;
                Records.unregisterRecord(globalRecord, Records.globalObserver);

                if (optimisticallyMerged == null || !optimisticallyMerged.isNotEmpty()) {

                    optimisticallyMerged = null;

                } else {

                    observers = Records.applyObservers;

                }

            }

        }

        // applied is set after the lock is released and before any observer runs.
        this.applied = true;

        // Observers run outside the lock: first for the global changes, then for this snapshot's
        // own writes, each receiving this snapshot as its second argument.
        if (optimisticallyMerged != null) {

            SwitchHolder switchHolder = new SwitchHolder(optimisticallyMerged);

            if (optimisticallyMerged.isNotEmpty()) {

                int size = observers.size();

                for (int i = 0; i < size; i += 1) {

                    ((Function2) observers.get(i)).invoke(switchHolder, this);

                }

            }

        }

        if (pendingSet != null) {

            if (pendingSet.isNotEmpty()) {

                SwitchHolder switchHolder = new SwitchHolder(pendingSet);
                int size = observers.size();

                for (int i = 0; i < size; i += 1) {

                    ((Function2) observers.get(i)).invoke(switchHolder, this);

                }

            }

        }

        // Cleanup takes the lock again. Pins are released and the global snapshot is advanced
        // before any state is recycled.
        synchronized (Records.lock) {

            release();
            Records.advanceGlobal();

            Object[] recordArray;
            long[] controlBytes;
            int slotIndex;
            long slot;
            int j;
            int length;

            if (optimisticallyMerged != null) {
                recordArray = optimisticallyMerged.values;
                controlBytes = optimisticallyMerged.metadata;
                // j = length - 2 is the index of the last control word scanned. A table with fewer
                // than two words skips the scan.
                j = controlBytes.length - 2;

                if (j >= 0) {

                    length = 0;

                    while (true) {

                        long slots = controlBytes[length];

                        // Each control byte below 0x80 marks an occupied slot of the set.
                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {

                            // Every word before the last scans 8 slots, and the last word scans 7
                            // and then ends the loop. Example with j = 3: at length 2, ((2 - 3) ^
                            // -1) >>> 31 is 0, giving 8; at length 3 it is 1, giving 7.
                            slotIndex = 8 - (((length - j) ^ -1) >>> 31);

                            for (int slotOffset = 0; slotOffset < slotIndex; slotOffset += 1) {

                                slot = slots & 255L;

                                if (slot < 128L) {

                                    // (length << 3) + slotOffset maps a word and byte to the
                                    // values index. Example: word 2, byte 3 is index 19.
                                    Records.recycleRecord((GraphElement) recordArray[(length << 3) + slotOffset]);

                                }

                                slots = slots >> 8;

                            }

                            if (slotIndex != 8) {
                                break;
                            }

                        }

                        if (length == j) {
                            break;
                        }

                        length += 1;

                    }

                }

            }

            // The same scan recycles every state this snapshot wrote.
            if (pendingSet != null) {

                recordArray = pendingSet.values;
                controlBytes = pendingSet.metadata;
                j = controlBytes.length - 2;

                if (j >= 0) {

                    length = 0;

                    while (true) {

                        long slots = controlBytes[length];

                        if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {

                            slotIndex = 8 - (((length - j) ^ -1) >>> 31);

                            for (int slotOffset = 0; slotOffset < slotIndex; slotOffset += 1) {

                                slot = slots & 255L;

                                if (slot < 128L) {

                                    Records.recycleRecord((GraphElement) recordArray[(length << 3) + slotOffset]);

                                }

                                slots = slots >> 8;

                            }

                            if (slotIndex != 8) {
                                break;
                            }
                        }

                        if (length == j) {
                            break;
                        }

                        length += 1;

                    }

                }

            }

            // States taken out during the merge are recycled last, and the list is then dropped.
            if (this.deferredRecords != null) {

                int recordCount = this.deferredRecords.size();

                for (int i = 0; i < recordCount; i += 1) {

                    Records.recycleRecord((GraphElement) this.deferredRecords.get(i));

                }

            }

            this.deferredRecords = null;

        }

        // UnitTypeSingleton.INSTANCE signals success; the only other return is a non-success
        // result from optimisticMerge.
        return UnitTypeSingleton.INSTANCE;

    }

    @Override

    public Function1 getWriteObserver() {

        return getWriteObserverOrNull();

    }

    public ObjectSet getModifiedSet() {

        return pendingSet;

    }

    @Override

    public void throwInvalidCommit() {

        // Refuses to go below zero. Each call closes one nested snapshot, or this snapshot's own
        // level.
        if (nestingLevel <= 0) ThrowHelper.throwIllegalArgument("no pending nested snapshots");

        nestingLevel -= 1;

        // At level zero, if the snapshot was not applied, the records it wrote are reset and the
        // snapshot is disposed.
        if (nestingLevel == 0 && !applied) {

            ObjectSet modifiedSet = getModifiedSet();

            if (modifiedSet != null) {

                if (applied)
                    ThrowHelper.failState("Unsupported operation on a snapshot that has been applied");

                // The set is detached before its records are reset, so the snapshot no longer
                // reports any writes.
                setModifiedSet(null);

                long currentId = getSnapshotId();
                Object[] recordsToCheck = modifiedSet.values;
                long[] controlBytes = modifiedSet.metadata;
                int limit = controlBytes.length - 2;

                if (limit >= 0) {

                    int groupStart = 0;

                    while (true) {

                        long group = controlBytes[groupStart];

                        // Each control byte below 0x80 marks an occupied slot of the set.
                        if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {

                            // Same slot count as in apply: 8 for every word before limit, and 7
                            // for the word at limit.
                            int activeSlots = 8 - (((groupStart - limit) ^ -1) >>> 31);

                            for (int activeIndex = 0; activeIndex < activeSlots; activeIndex += 1) {

                                if ((255L & group) < 128L) {

                                    // (groupStart << 3) + activeIndex is the values index of this
                                    // slot.
                                    Object stateRecord = recordsToCheck[(groupStart << 3) + activeIndex];

                                    for (LongKeyedNode record = ((GraphElement) stateRecord).firstNode(); record != null; record = record.next) {

                                        long snapshotId = record.keyValue;

                                        // Records under the current id or any id in invalidSet get
                                        // key 0, which covers every id this snapshot has held.
                                        if ((snapshotId == currentId || invalidSet.contains(snapshotId))) {

                                            record.keyValue = 0L;

                                        }

                                    }

                                }

                                group >>= 8;

                            }

                            if (activeSlots != 8) {
                                break;
                            }

                        }

                        if (groupStart == limit) {
                            break;
                        }

                        groupStart += 1;

                    }

                }

            }

            // dispose runs whether or not there were writes.
            dispose();

        }

    }

    public Function1 getWriteObserverOrNull() {

        return readObserver;

    }

    @Override

    public void throwWriteCountUnsupported(int writeCount) {

        readId = writeCount;

    }

    @Override

    public void onRestore() {

        // Only a live snapshot invalidates its current id and moves to a fresh one; an applied or
        // disposed snapshot is left as it is.
        if (!applied && !disposed) {

            releaseAndRecycle();

        }

    }

    @Override

    public StateSnapshot takeNestedSnapshot(Function1 readObserver) {

        if (disposed) ThrowHelper.throwIllegalArgument("Cannot use a disposed snapshot");
        if (applied && index < 0)
            ThrowHelper.failState("Unsupported operation on a disposed or applied snapshot");

        // This follows the id steps of takeNestedMutableSnapshot, but the child id is not added to
        // this snapshot's record set, and only one observer is merged.
        long currentId = getSnapshotId();
        setInvalid(getSnapshotId());

        Object lock = Records.lock;
        NestedSnapshot nestedSnapshot;

        synchronized (lock) {

            long nestedId = Records.nextSnapshotId;
            Records.nextSnapshotId = nestedId + 1;
            Records.openSnapshots = Records.openSnapshots.add(nestedId);
            // The child gets withRange over currentId + 1 and its own id, and the given observer
            // merged with the readObserver field.
            nestedSnapshot = new NestedSnapshot(nestedId, Records.withRange(getRecord(), currentId + 1, nestedId), Records.mergeObservers(readObserver, getWriteObserverOrNull(), true), this);

        }

        if (!applied && !disposed) {

            long oldId = getSnapshotId();

            synchronized (lock) {

                setSnapshotId(Records.nextSnapshotId++);
                Records.openSnapshots = Records.openSnapshots.add(getSnapshotId());

            }

            setRecord(Records.withRange(getRecord(), oldId + 1, getSnapshotId()));

        }

        return nestedSnapshot;

    }

    @Override

    public void throwReadOnlyWrite(GraphElement state) {

        ObjectSet pendingSet = getModifiedSet();

        // The first write creates the set; every later write adds to the same set.
        if (pendingSet == null) {

            ObjectSet modifiedSetOrEmpty = EmptyResultHolder.EMPTY;
            pendingSet = new ObjectSet();
            setModifiedSet(pendingSet);

        }

        pendingSet.add(state);

    }

    public final PlatformUtils optimisticMerge(long nextId, ObjectSet modified, HashMap globalModified, LongSet openSnapshots) {

        // These are the ids hidden when reading what this snapshot wrote: its record set, its own
        // id and every invalidated id.
        LongSet currentInvalid = getRecord().add(getSnapshotId()).union(invalidSet);

        long[] control = modified.metadata;
        Object[] values = modified.values;

        int indexIterator = control.length - 2;

        ArrayList recordList = null;
        ArrayList crashList = null;

        if (indexIterator >= 0) {

            int metadataIndex = 0;

            while (true) {

                long controlWord = control[metadataIndex];

                // Each control byte below 0x80 marks an occupied slot of the set.
                if ((~controlWord << 7 & controlWord & -9187201950435737472L) != -9187201950435737472L) {

                    int times = 8 - (((metadataIndex - indexIterator) ^ -1) >>> 31);

                    for (int storedIndex = 0; storedIndex < times; storedIndex++) {

                        if ((255L & controlWord) < 128L) {

                            GraphElement state = (GraphElement) values[(metadataIndex << 3) + storedIndex];
                            LongKeyedNode history = state.firstNode();
                            // potentially is the newest record readable at nextId with the open
                            // snapshots hidden. A state with no such record is skipped.
                            LongKeyedNode potentially = Records.readable(history, nextId, openSnapshots);

                            if (potentially != null) {

                                LongKeyedNode current = Records.readable(history, getSnapshotId(), currentInvalid);

                                // A conflict is only checked when this snapshot has its own
                                // readable record, that record's key is not 1, and it differs from
                                // the global record.
                                if (current != null && current.keyValue != 1L && !potentially.equals(current)) {

                                    // applied reads at this id while hiding only the record set,
                                    // so records under invalidated ids can appear. If none exists,
                                    // the record is reported and throw null raises a
                                    // NullPointerException.
                                    LongKeyedNode applied = Records.readable(history, getSnapshotId(), getRecord());

                                    if (applied == null) {

                                        Records.reportMissingRecord();
                                        throw null;


                                    }

                                    // A precomputed entry in globalModified for the global record
                                    // is used instead of calling mergeRecords.
                                    LongKeyedNode merged = globalModified == null || globalModified.get(potentially) == null ? null : (LongKeyedNode) globalModified.get(potentially);

                                    if (merged == null) {
                                        merged = state.mergeRecords(current, potentially, applied);
                                    }

                                    // A null merge stops everything with a SnapshotConflictGuard
                                    // before any record is written. A merge equal to applied needs
                                    // no change.
                                    if (merged == null) {

                                        return new SnapshotConflictGuard(this);

                                    } else if (!merged.equals(applied)) {

                                        // When the merge equals the global record, a copy under
                                        // this id is queued, and the state is also marked for
                                        // removal from modified and deferred recycling.
                                        if (merged.equals(potentially)) {

                                            if (recordList == null) {
                                                recordList = new ArrayList();
                                            }

                                            LongKeyedNode copy = potentially.createNode(getSnapshotId());
                                            recordList.add(new Pair2(state, copy));

                                            if (crashList == null) {
                                                crashList = new ArrayList();
                                            }
                                            crashList.add(state);

                                        } else {

                                            if (recordList == null) {

                                                recordList = new ArrayList();

                                            }

                                            Pair2 conflict;

                                            // Otherwise the merged record is queued as it is, or,
                                            // when it equals current, a copy of current under this
                                            // id.
                                            if (!merged.equals(current)) {
                                                conflict = new Pair2(state, merged);
                                            } else {

                                                LongKeyedNode copy = current.createNode(getSnapshotId());
                                                conflict = new Pair2(state, copy);

                                            }

                                            recordList.add(conflict);

                                        }

                                    }

                                }

                            }

                        }

                        controlWord >>= 8;

                    }

                    if (times != 8) {
                        break;
                    }

                }

                if (metadataIndex == indexIterator) {
                    break;
                }

                metadataIndex++;

            }

        }

        if (recordList != null) {

            // With any record queued, this snapshot first moves to a fresh id. Each queued record
            // is then stamped with nextId and pushed to the front of its state's chain under the
            // lock.
            releaseAndRecycle();

            Pair2 conflictHolder;
            GraphElement element;

            int conflictCount = recordList.size();

            for (int conflictIndex = 0; conflictIndex < conflictCount; conflictIndex++) {

                conflictHolder = (Pair2) recordList.get(conflictIndex);
                element = (GraphElement) conflictHolder.first;

                LongKeyedNode persisted = (LongKeyedNode) conflictHolder.second;
                persisted.keyValue = nextId;

                synchronized (Records.lock) {

                    persisted.next = element.firstNode();
                    element.prependNode(persisted);

                }

            }

        }

        if (crashList != null) {

            int crashCount = crashList.size();

            for (int crashIndex = 0; crashIndex < crashCount; crashIndex++) {

                // Removing these states from modified keeps apply's pendingSet scan from recycling
                // them; only the deferredRecords pass does that.
                modified.remove((GraphElement) crashList.get(crashIndex));

            }

            ArrayList deferred = deferredRecords;

            if (deferred == null) {
                deferred = crashList;
            } else {
                // Concatenation keeps the entries from an earlier merge.
                deferred = CollectionUtils.concatenate(deferred, crashList);
            }

            deferredRecords = deferred;

        }

        return UnitTypeSingleton.INSTANCE;

    }

    public final void setInvalid(long id) {

        synchronized (Records.lock) {

            invalidSet = invalidSet.add(id);

        }

    }

    @Override

    public final void removeFromActive() {

        // Removes the current id and every invalidated id from the shared open set. apply calls
        // this while holding Records.lock.
        Records.openSnapshots = Records.openSnapshots.remove(getSnapshotId()).difference(invalidSet);

    }

    @Override

    public final void release() {

        // Every pin handle is released before the base index is released.
        int removedRecordCount = modifiedIndices.length;

        for (int i = 0; i < removedRecordCount; i += 1) {

            Records.releasePinning(modifiedIndices[i]);

        }

        releaseIndex();

    }

    public final void releaseAndRecycle() {

        // Invalidates the current id and, if the snapshot is still live, moves it to a fresh id.
        // Example: old id 7 and new id 12 add withRange over 8 and 12 to the record set.
        setInvalid(getSnapshotId());

        if (!applied && !disposed) {

            long oldId = getSnapshotId();

            synchronized (Records.lock) {

                setSnapshotId(Records.nextSnapshotId++);
                Records.openSnapshots = Records.openSnapshots.add(getSnapshotId());

            }

            setRecord(Records.withRange(getRecord(), oldId + 1, getSnapshotId()));

        }

    }

    @Override

    public void disposeAndRelease() {

        if (!disposed) {

            // Base disposal runs first. Then one nesting level is closed, which resets records and
            // disposes when the level reaches zero.
            super.disposeAndRelease();

            throwInvalidCommit();

        }

    }

    public WritableSnapshot(long id, LongSet invalidSnapshots, Function1 readObserver, Function1 writeObserver) {

        super(id, invalidSnapshots);

        this.readObserver = readObserver;
        this.writeObserver = writeObserver;

        invalidSet = LongSet.EMPTY;

        int[] emptyArr = EMPTY_INDICES;
        modifiedIndices = emptyArr;
        // The level goes from 0 to 1, counting this snapshot itself.
        nestingLevel++;

    }

    /**
     * Shared empty array for snapshots that hold no pins.
     */
    public static final int[] EMPTY_INDICES = new int[0];

}

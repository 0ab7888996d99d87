/*
 * Copies a native collection change set into Java arrays through realmcJNI in two passes. The
 * first pass asks for element counts, sizes long arrays to them, fetches deletion, insertion,
 * modification and modification-after indices plus moves, and stores the four index lists through
 * HtmlUtils.setIntArray. The second pass does the same for ranges: it asks for range counts,
 * allocates native index-range arrays, fetches them, and stores them as Object arrays through
 * HtmlUtils.setRangeArray. Each pass deletes the native arrays it allocated once their contents
 * have been handed on. asIterable exposes the filled object through a KmlExporter.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_collection_move_t;
import io.github.xilinjia.krdb.internal.interop.realm_index_range_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public final class CollectionChangeSet {
    /**
     * Filled from the modifications-after output of the first fetch. It is sized from the same
     * count as modificationIndices, so both hold the same number of entries.
     */
    public int[] modificationIndicesAfter;
    /**
     * Filled in the second pass with modificationRangeCount entries, the same count used for
     * modificationRanges.
     */
    public Object[] modificationRangesAfter;
    public int[] insertionIndices;
    public Object[] insertionRanges;
    public int[] modificationIndices;
    public Object[] modificationRanges;
    public int[] deletionIndices;
    public Object[] deletionRanges;

    /**
     * Builds a new KmlExporter around this object on each call, so it only sees fields the
     * constructor has already set.
     */
    public final KmlExporter asIterable() {
        return new KmlExporter(this);
    }

    public CollectionChangeSet(NativePointer nativePointer) {
        // One-element arrays act as out-parameters that the JNI count query writes into.
        long[] insertionCount = new long[1];
        long[] deletionCount = new long[1];
        long[] modificationCount = new long[1];
        long[] moveCount = new long[1];
        boolean[] wasCleared = new boolean[1];
        boolean[] wasDeleted = new boolean[1];
        LongPointerWrapper wrapper = (LongPointerWrapper) nativePointer;
        long changesPtr = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();

        int version = RealmConstants.version;
        // The native call takes the deletion count first and the insertion count second, which
        // differs from the order the locals are declared in.
        realmcJNI.realm_collection_changes_get_num_changes(changesPtr, deletionCount, insertionCount,
                modificationCount, moveCount, wasCleared, wasDeleted);
        // Counts are narrowed to int to size Java arrays. A count of 3 gives long[3] for that kind
        // of change.
        long[] insertions = new long[(int) insertionCount[0]];
        int modificationSize = (int) modificationCount[0];
        long[] modifications = new long[modificationSize];
        long[] modificationsAfter = new long[modificationSize];
        long[] deletions = new long[(int) deletionCount[0]];

        // Native buffer with room for moveCount entries, passed to the fetch call as the move
        // output.
        long moveArrayPtr = realmcJNI.new_collectionMoveArray((int) moveCount[0]);
        realm_collection_move_t rangeMoves = null;
        realm_collection_move_t moves;
        if (moveArrayPtr == 0L) {
            moves = null;
        } else {
            moves = new realm_collection_move_t(moveArrayPtr);
        }
        // Acts as a null check: if the allocation returned 0, moves is null and this throws
        // NullPointerException before any native fetch.
        moves.getClass();
        long changesPtr2 = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        long deletionLength = deletionCount[0];
        long insertionLength = insertionCount[0];
        long modificationLength = modificationCount[0];
        long moveLength = moveCount[0];
        // The "after" modification indices share the modification count
        realmcJNI.realm_collection_changes_get_changes(changesPtr2, deletions, deletionLength, insertions,
                insertionLength, modifications, modificationLength, modificationsAfter, modificationLength,
                moves.swigCPtr, moves, moveLength);
        // The trailing byte tags each property reference, running from 0 to 3 for the index fields
        // and 4 to 7 for the range fields.
        HtmlUtils.setIntArray(this, new ChangeSetProperty(this, CollectionChangeSet.class, "insertionIndices", "getInsertionIndices()[I", 0, (byte) 0), insertions);

        HtmlUtils.setIntArray(this, new ChangeSetProperty(this, CollectionChangeSet.class, "deletionIndices", "getDeletionIndices()[I", 0, (byte) 1), deletions);

        HtmlUtils.setIntArray(this, new ChangeSetProperty(this, CollectionChangeSet.class, "modificationIndices", "getModificationIndices()[I", 0, (byte) 2), modifications);

        HtmlUtils.setIntArray(this, new ChangeSetProperty(this, CollectionChangeSet.class, "modificationIndicesAfter", "getModificationIndicesAfter()[I", 0, (byte) 3), modificationsAfter);

        // The move buffer is deleted only after the fetch has filled it, and it is not read after
        // this point.
        realmcJNI.delete_collectionMoveArray(realm_collection_move_t.getCPtr(moves), moves);

        long[] insertionRangeCount = new long[1];
        long[] deletionRangeCount = new long[1];
        long[] modificationRangeCount = new long[1];
        long[] moveRangeCount = new long[1];

        // Range counts are queried separately from element counts. A run of adjacent indices
        // reports as one range.
        realmcJNI.realm_collection_changes_get_num_ranges(wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                deletionRangeCount, insertionRangeCount, modificationRangeCount, moveRangeCount);
        // Native allocation. The getClass call after it throws NullPointerException if no array
        // came back.
        realm_index_range_t insertionRangeArray = RealmConstants.createIndexRangeArray((int) insertionRangeCount[0]);
        insertionRangeArray.getClass();
        realm_index_range_t modificationRangeArray = RealmConstants.createIndexRangeArray((int) modificationRangeCount[0]);
        modificationRangeArray.getClass();
        // Uses the modification range count, so the before and after modification range arrays
        // always have equal length.
        realm_index_range_t modificationAfterRangeArray = RealmConstants.createIndexRangeArray((int) modificationRangeCount[0]);
        modificationAfterRangeArray.getClass();
        realm_index_range_t deletionRangeArray = RealmConstants.createIndexRangeArray((int) deletionRangeCount[0]);
        deletionRangeArray.getClass();

        long rangeMoveArrayPtr = realmcJNI.new_collectionMoveArray((int) moveRangeCount[0]);
        if (rangeMoveArrayPtr != 0L) {
            rangeMoves = new realm_collection_move_t(rangeMoveArrayPtr);
        }
        // rangeMoves starts as null, so this throws if the range move allocation returned 0.
        rangeMoves.getClass();

        long changesPtr3 = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        long deletionRangeLength = deletionRangeCount[0];
        long insertionRangeLength = insertionRangeCount[0];
        long modificationRangeLength = modificationRangeCount[0];
        long moveRangeLength = moveRangeCount[0];
        // Each native array is passed both as its raw pointer and as its wrapper object, followed
        // by its length.
        realmcJNI.realm_collection_changes_get_ranges(changesPtr3, deletionRangeArray.swigCPtr, deletionRangeArray,
                deletionRangeLength, insertionRangeArray.swigCPtr, insertionRangeArray, insertionRangeLength,
                modificationRangeArray.swigCPtr, modificationRangeArray, modificationRangeLength,
                modificationAfterRangeArray.swigCPtr, modificationAfterRangeArray, modificationRangeLength,
                rangeMoves.swigCPtr, rangeMoves, moveRangeLength);
        // The count tells setRangeArray how many entries to take from the native array.
        HtmlUtils.setRangeArray(this, new ChangeSetProperty(this, CollectionChangeSet.class, "deletionRanges", "getDeletionRanges()[Ljava/lang/Object;", 0, (byte) 4), deletionRangeArray, deletionRangeCount[0]);

        HtmlUtils.setRangeArray(this, new ChangeSetProperty(this, CollectionChangeSet.class, "insertionRanges", "getInsertionRanges()[Ljava/lang/Object;", 0, (byte) 5), insertionRangeArray, insertionRangeCount[0]);

        HtmlUtils.setRangeArray(this, new ChangeSetProperty(this, CollectionChangeSet.class, "modificationRanges", "getModificationRanges()[Ljava/lang/Object;", 0, (byte) 6), modificationRangeArray, modificationRangeCount[0]);

        HtmlUtils.setRangeArray(this, new ChangeSetProperty(this, CollectionChangeSet.class, "modificationRangesAfter", "getModificationRangesAfter()[Ljava/lang/Object;", 0, (byte) 7), modificationAfterRangeArray, modificationRangeCount[0]);

        // The native arrays are deleted only after all four setRangeArray calls that take them
        // have returned. Moving this block above those calls would hand them freed arrays.
        realmcJNI.delete_indexRangeArray(realm_index_range_t.getCPtr(insertionRangeArray), insertionRangeArray);
        realmcJNI.delete_indexRangeArray(realm_index_range_t.getCPtr(modificationRangeArray), modificationRangeArray);
        realmcJNI.delete_indexRangeArray(realm_index_range_t.getCPtr(modificationAfterRangeArray), modificationAfterRangeArray);
        realmcJNI.delete_indexRangeArray(realm_index_range_t.getCPtr(deletionRangeArray), deletionRangeArray);
        realmcJNI.delete_collectionMoveArray(realm_collection_move_t.getCPtr(rangeMoves), rangeMoves);
    }

}

/*
 * Value object for an index over one collection group: an int id, a list of FilterCondition
 * segments and an IndexState. The constructor rejects nulls, and equals and hashCode compare by
 * value. Segments are split by one test: those whose flags pass HashUtils.matches(flags, 3) are
 * returned by findPendingSegment, and the rest by getActiveSegments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An index definition for one collection group: its id, its segments and its index state.
 */
public final class FieldIndex {
    /** Index state with sequence number 0 and the default offset. */
    public static final IndexState EMPTY;
    public final String collectionGroup;
    public final int indexId;
    public final IndexState indexState;
    public final List segments;

    /**
     * Plain factory; it forwards to the constructor with the same null checks.
     */
    public static final FieldIndex create(int i, String str, List list, IndexState card) {
        return new FieldIndex(i, str, list, card);
    }

    public final List getSegments() {
        return this.segments;
    }

    public final String getCollectionGroup() {
        return this.collectionGroup;
    }

    /**
     * Builds a new list on every call, keeping in order the segments whose flags fail
     * HashUtils.matches(flags, 3); the stored list is not changed.
     */
    public final ArrayList getActiveSegments() {
        ArrayList arrayList = new ArrayList();
        for (FilterCondition segment : (List<FilterCondition>) this.segments) {
            if (!HashUtils.matches(segment.flags, 3)) {
                arrayList.add(segment);
            }
        }
        return arrayList;
    }

    public final int getIndexId() {
        return this.indexId;
    }

    public final IndexState getIndexState() {
        return this.indexState;
    }

    /**
     * Returns the first segment in list order that passes the test getActiveSegments excludes, or
     * null when none does. With an empty segment list the result is null.
     */
    public final FilterCondition findPendingSegment() {
        for (FilterCondition segment : (List<FilterCondition>) this.segments) {
            if (HashUtils.matches(segment.flags, 3)) {
                return segment;
            }
        }
        return null;
    }

    static {
        IndexOffset offset = IndexOffset.NONE;
        EMPTY = new IndexState(0L, offset);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FieldIndex)) {
            return false;
        }
        FieldIndex fieldIndex = (FieldIndex) obj;
        return this.indexId == fieldIndex.indexId && this.collectionGroup.equals(fieldIndex.collectionGroup) && this.segments.equals(fieldIndex.segments) && this.indexState.equals(fieldIndex.indexState);
    }

    public final int hashCode() {
        // Folds the fields in with the multiplier 1000003, in the same order equals compares them,
        // so equal indexes hash equally. The int arithmetic simply wraps on overflow.
        return ((((((this.indexId ^ 1000003) * 1000003) ^ this.collectionGroup.hashCode()) * 1000003) ^ this.segments.hashCode()) * 1000003) ^ this.indexState.hashCode();
    }

    public final String toString() {
        return "FieldIndex{indexId=" + this.indexId + ", collectionGroup=" + this.collectionGroup + ", segments=" + String.valueOf(this.segments) + ", indexState=" + String.valueOf(this.indexState) + "}";
    }

    /**
     * Checks collection group, segments and index state in that order and reports the first null
     * through ThrowHelper.throwNullPointer. The throw null after each call ends the branch. The
     * list is kept by reference, so later changes to it show through.
     */
    public FieldIndex(int i, String str, List list, IndexState card) {
        this.indexId = i;
        if (str != null) {
            this.collectionGroup = str;
            if (list != null) {
                this.segments = list;
                if (card != null) {
                    this.indexState = card;
                    return;
                }
                ThrowHelper.throwNullPointer("Null indexState");
                throw null;
            }
            ThrowHelper.throwNullPointer("Null segments");
            throw null;
        }
        ThrowHelper.throwNullPointer("Null collectionGroup");
        throw null;
    }
}

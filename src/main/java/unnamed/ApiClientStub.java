package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TreeSet;

/**
 * The SQLite index manager of one user: the field indexes of each collection group (memoized once
 * the manager is started), the queue that picks the index to backfill next (lowest sequence
 * number first, then collection group), the collection-parent index and the index entries of each
 * document.
 */
public final class ApiClientStub {
    public final SQLitePersistence connection;
    public final LocalSerializer serializer;
    public final String uid;
    /** Collection group -> (index id -> field index). */
    public final HashMap memoizedIndexes = new HashMap();
    public final PriorityQueue nextIndexQueue;
    public boolean started;
    public long sequenceNumber;

    public ApiClientStub(SQLitePersistence persistence, LocalSerializer serializer, UserId2 user) {
        this.connection = persistence;
        this.serializer = serializer;
        // An unauthenticated user has no uid and is stored as "".
        this.uid = user.uid != null ? user.uid : "";
        this.nextIndexQueue = new PriorityQueue(10, (left, right) -> {
            FieldIndex first = (FieldIndex) left;
            FieldIndex second = (FieldIndex) right;
            int cmp = Long.compare(first.getIndexState().getSequenceNumber(), second.getIndexState().getSequenceNumber());
            return cmp != 0 ? cmp : first.getCollectionGroup().compareTo(second.getCollectionGroup());
        });
    }

    /**
     * Loads this user's index states (how far each index is filled) and every field index
     * definition, memoizing each index with its state (a new index starts empty), then marks the
     * manager started.
     */
    public final void start() {
        HashMap indexStates = new HashMap();
        try (Cursor cursor = this.connection.newStatement("SELECT index_id, sequence_number, read_time_seconds, read_time_nanos, document_key, largest_batch_id FROM index_state WHERE uid = ?")
                .bind(this.uid).query()) {
            while (cursor.moveToNext()) {
                SnapshotVersion readTime = new SnapshotVersion(new com.google.firebase.Timestamp(cursor.getLong(2), cursor.getInt(3)));
                DocumentKey documentKey = new DocumentKey(PlatformUtils.decodeResourcePath(cursor.getString(4)));
                indexStates.put(cursor.getInt(0),
                        new IndexState(cursor.getLong(1), new IndexOffset(readTime, documentKey, cursor.getInt(5))));
            }
        }
        this.connection.newStatement("SELECT index_id, collection_group, index_proto FROM index_configuration")
                .forEach(new IndexRowConsumer(this, indexStates, (byte) 1));
        this.started = true;
    }

    /** The field indexes of the collection group; empty when it has none. */
    public final Collection getFieldIndexes(String collectionGroup) {
        Checks.hardAssert(this.started, "IndexManager not started");
        Map indexes = (Map) this.memoizedIndexes.get(collectionGroup);
        return indexes == null ? Collections.EMPTY_LIST : indexes.values();
    }

    /**
     * The earliest offset of the given indexes (at least one), carrying the largest batch id among
     * them, so that reading from it misses no document of any of them.
     */
    public static IndexOffset minOffset(Collection fieldIndexes) {
        Iterator iterator = fieldIndexes.iterator();
        IndexOffset minOffset = ((FieldIndex) iterator.next()).getIndexState().offset;
        int maxBatchId = minOffset.largestBatchId;
        while (iterator.hasNext()) {
            IndexOffset offset = ((FieldIndex) iterator.next()).getIndexState().offset;
            if (offset.compareTo(minOffset) < 0) {
                minOffset = offset;
            }
            maxBatchId = Math.max(offset.largestBatchId, maxBatchId);
        }
        return new IndexOffset(minOffset.readTime, minOffset.documentKey, maxBatchId);
    }

    /** The paths of every collection stored under the collection id, from collection_parents. */
    public final List getCollectionParents(String collectionId) {
        Checks.hardAssert(this.started, "IndexManager not started");
        ArrayList parents = new ArrayList();
        try (Cursor cursor = this.connection.newStatement("SELECT parent FROM collection_parents WHERE collection_id = ?")
                .bind(collectionId).query()) {
            while (cursor.moveToNext()) {
                parents.add(PlatformUtils.decodeResourcePath(cursor.getString(0)));
            }
        }
        return parents;
    }

    /**
     * Keeps the index under its collection group and id, replacing an earlier version of it, and
     * queues it for backfilling by its sequence number.
     */
    public final void memoizeIndex(FieldIndex fieldIndex) {
        Map indexes = (Map) this.memoizedIndexes.get(fieldIndex.getCollectionGroup());
        if (indexes == null) {
            indexes = new HashMap();
            this.memoizedIndexes.put(fieldIndex.getCollectionGroup(), indexes);
        }
        FieldIndex existing = (FieldIndex) indexes.get(fieldIndex.getIndexId());
        if (existing != null) {
            this.nextIndexQueue.remove(existing);
        }
        indexes.put(fieldIndex.getIndexId(), fieldIndex);
        this.nextIndexQueue.add(fieldIndex);
        this.sequenceNumber = Math.max(this.sequenceNumber, fieldIndex.getIndexState().getSequenceNumber());
    }

    /**
     * Brings the index entries of each document (key -> document) in line with the field indexes
     * of its collection group: entries that are no longer computed are deleted and new ones added.
     */
    public final void updateIndexEntries(AbstractEntryCollection documents) {
        Checks.hardAssert(this.started, "IndexManager not started");
        for (Map.Entry entry : (Iterable<Map.Entry>) documents) {
            DocumentKey key = (DocumentKey) entry.getKey();
            Document document = (Document) entry.getValue();
            for (FieldIndex fieldIndex : (Collection<FieldIndex>) getFieldIndexes(key.getCollectionId())) {
                TreeSet existing = getExistingIndexEntries(key, fieldIndex);
                TreeSet computed = computeIndexEntries(document, fieldIndex);
                if (!existing.equals(computed)) {
                    updateEntries(document, existing, computed);
                }
            }
        }
    }

    private TreeSet getExistingIndexEntries(DocumentKey key, FieldIndex fieldIndex) {
        TreeSet entries = new TreeSet();
        try (Cursor cursor = this.connection.newStatement("SELECT array_value, directional_value FROM index_entries WHERE index_id = ? AND document_key = ? AND uid = ?")
                .bind(fieldIndex.getIndexId(), key.path.join(), this.uid).query()) {
            while (cursor.moveToNext()) {
                entries.add(new IndexEntry(fieldIndex.getIndexId(), key, cursor.getBlob(0), cursor.getBlob(1)));
            }
        }
        return entries;
    }

    /**
     * One entry per document for an index without an array segment; with one, an entry per
     * element of the document's array there. None when the document lacks a directional field.
     */
    private TreeSet computeIndexEntries(Document document, FieldIndex fieldIndex) {
        TreeSet entries = new TreeSet();
        IndexValueEncoder directional = new IndexValueEncoder();
        for (FilterCondition segment : (List<FilterCondition>) fieldIndex.getActiveSegments()) {
            ExpressionNode field = document.value == null ? null : document.value.getField(segment.path);
            if (field == null) {
                return entries;
            }
            directional.writeIndexValue(field, segment.flags == 2);
        }
        byte[] directionalValue = directional.toByteArray();
        FilterCondition arraySegment = fieldIndex.findPendingSegment();
        if (arraySegment == null) {
            entries.add(new IndexEntry(fieldIndex.getIndexId(), document.key, new byte[0], directionalValue));
            return entries;
        }
        ExpressionNode array = document.value.getField(arraySegment.path);
        if (array != null && array.isArray()) {
            for (ExpressionNode element : (List<ExpressionNode>) array.getArrayValue().getValuesList()) {
                IndexValueEncoder single = new IndexValueEncoder();
                single.writeIndexValue(element, false);
                entries.add(new IndexEntry(fieldIndex.getIndexId(), document.key, single.toByteArray(), directionalValue));
            }
        }
        return entries;
    }

    /** Walks both sorted sets together: entries only in the new set are inserted, the others deleted. */
    private void updateEntries(Document document, TreeSet existing, TreeSet computed) {
        IndexEntryWriter insert = new IndexEntryWriter(this, document, (byte) 0);
        IndexEntryWriter delete = new IndexEntryWriter(this, document, (byte) 1);
        Iterator oldEntries = existing.iterator();
        Iterator newEntries = computed.iterator();
        IndexEntry oldEntry = oldEntries.hasNext() ? (IndexEntry) oldEntries.next() : null;
        IndexEntry newEntry = newEntries.hasNext() ? (IndexEntry) newEntries.next() : null;
        while (oldEntry != null || newEntry != null) {
            int cmp;
            if (oldEntry == null) {
                cmp = 1;
            } else if (newEntry == null) {
                cmp = -1;
            } else {
                cmp = oldEntry.compareTo(newEntry);
            }
            if (cmp < 0) {
                delete.accept(oldEntry);
                oldEntry = oldEntries.hasNext() ? (IndexEntry) oldEntries.next() : null;
            } else if (cmp > 0) {
                insert.accept(newEntry);
                newEntry = newEntries.hasNext() ? (IndexEntry) newEntries.next() : null;
            } else {
                oldEntry = oldEntries.hasNext() ? (IndexEntry) oldEntries.next() : null;
                newEntry = newEntries.hasNext() ? (IndexEntry) newEntries.next() : null;
            }
        }
    }
}

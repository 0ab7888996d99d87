package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Firestore's query engine over the local documents view (documents) and the index manager
 * (index); initialized once the local store has wired both. A query is served from its
 * collection's field indexes when it has any, else from the previous result plus what changed
 * since, else by a full collection scan (the local store decides the last two).
 */
public final class QueryEngine {
    public SocketConnection documents;
    public ApiClientStub index;
    public boolean initialized;

    /**
     * The query's documents read through the field indexes of its collection: every document an
     * index holds that matches the query, plus whatever changed after the indexes' common offset.
     * Null when the query matches all documents (a scan is as good) or its collection has no index.
     */
    public AbstractEntryCollection runIndexedQuery(QueryBase query) {
        if (query instanceof QueryWrapper && ((QueryWrapper) query).query.isUnfiltered()) {
            return null;
        }
        Path2 path = query.getPath();
        if (path.segments.isEmpty()) {
            return null;
        }
        Collection fieldIndexes = this.index.getFieldIndexes(path.last());
        if (fieldIndexes.isEmpty()) {
            return null;
        }
        ArrayList keys = new ArrayList();
        for (FieldIndex fieldIndex : (Collection<FieldIndex>) fieldIndexes) {
            try (Cursor cursor = this.index.connection.newStatement("SELECT DISTINCT document_key FROM index_entries WHERE index_id = ? AND uid = ?")
                    .bind(fieldIndex.indexId, this.index.uid).query()) {
                while (cursor.moveToNext()) {
                    keys.add(new DocumentKey(Path2.parse(cursor.getString(0))));
                }
            }
        }
        ImmutableSortedSet indexed = applyQuery(query, this.documents.getDocuments(keys));
        return appendRemainingResults(indexed, query, ApiClientStub.minOffset(fieldIndexes));
    }

    /** The existing documents (key -> document) that match the query, in the query's order. */
    public static ImmutableSortedSet applyQuery(QueryBase query, TreeMap documents) {
        ArrayList matching = new ArrayList();
        for (Document document : (Collection<Document>) documents.values()) {
            if (document.isFoundDocument() && query.matches(document)) {
                matching.add(document);
            }
        }
        return new ImmutableSortedSet(matching, query.getComparator());
    }

    /**
     * Whether a limited query's previous result cannot be reused: documents were removed since
     * (fewer results than remote keys), or the edge document of the limit has pending writes or
     * changed after the limbo-free version, so documents beyond it may now belong.
     */
    public static boolean needsRefill(QueryBase query, int expectedDocumentCount, ImmutableSortedSet sortedPreviousResults, SnapshotVersion limboFreeSnapshotVersion) {
        if (query.getLimit() == -1) {
            return false;
        }
        if (expectedDocumentCount != sortedPreviousResults.map.size()) {
            return true;
        }
        Document edge = null;
        Iterator iterator = sortedPreviousResults.iterator();
        while (iterator.hasNext()) {
            edge = (Document) iterator.next();
        }
        if (edge == null) {
            return false;
        }
        return edge.hasLocalMutations() || edge.hasCommittedMutations() || edge.version.compareTo(limboFreeSnapshotVersion) > 0;
    }

    /**
     * The given results plus every document of the query changed after offset (from the local
     * documents view); a changed document replaces its earlier result.
     */
    public AbstractEntryCollection appendRemainingResults(ImmutableSortedSet indexedResults, QueryBase query, IndexOffset offset) {
        AbstractEntryCollection remaining = this.documents.getDocumentsMatchingQuery(query, offset, null);
        Iterator iterator = indexedResults.iterator();
        while (iterator.hasNext()) {
            Document document = (Document) iterator.next();
            if (!remaining.containsKey(document.key)) {
                remaining = remaining.insert(document.key, document);
            }
        }
        return remaining;
    }
}

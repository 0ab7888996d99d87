package unnamed;

import android.database.Cursor;

import com.google.firebase.Timestamp;

import java.util.HashMap;
import java.util.Collections;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Steps of the local documents view and the remote document cache whose state is kept in
 * SocketConnection: the view (kind 12) holds the remote document cache in source, the mutation
 * queue in mutations, the overlay cache in overlays and the index manager in index; the remote
 * document cache holds its persistence in holder, its serializer in serializer and its
 * document-type backfill (BackfillCache) in cache.
 */
public final class LocalDocumentsSteps {
    /** Values bound per collection by readDocuments' statement (document type filter aside). */
    static final int BINDS_PER_COLLECTION = 9;

    private LocalDocumentsSteps() {
    }

    /**
     * Remote document cache: up to limit documents of the given collections (documents directly
     * below them) that sort after offset by read time and key, in that order. documentType, when
     * given, keeps only rows of that stored type or of none; filter, when given, keeps only the
     * documents it accepts; readCount, when given, counts the rows read.
     */
    public static HashMap readDocuments(SocketConnection cache, List collections, IndexOffset offset, int limit,
            Integer documentType, ResultCallback8 filter, int[] readCount) {
        Timestamp readTime = offset.readTime.timestamp;
        String offsetPath = PlatformUtils.encodePath(offset.documentKey.path);
        StringBuilder sql = new StringBuilder();
        int bindsPerCollection = BINDS_PER_COLLECTION + (documentType != null ? 1 : 0);
        Object[] args = new Object[bindsPerCollection * collections.size() + 1];
        int i = 0;
        for (Path2 collection : (List<Path2>) collections) {
            if (sql.length() > 0) {
                sql.append(" UNION ");
            }
            sql.append("SELECT contents, read_time_seconds, read_time_nanos, document_type, path FROM remote_documents "
                    + "WHERE path >= ? AND path < ? AND path_length = ? ");
            if (documentType != null) {
                sql.append("AND (document_type IS NULL OR document_type = ?) ");
            }
            sql.append("AND (read_time_seconds > ? OR (read_time_seconds = ? AND read_time_nanos > ?) "
                    + "OR (read_time_seconds = ? AND read_time_nanos = ? AND path > ?))");
            String prefix = PlatformUtils.encodePath(collection);
            args[i++] = prefix;
            args[i++] = prefixSuccessor(prefix);
            // Documents directly in the collection are one segment longer than it.
            args[i++] = collection.segments.size() + 1;
            if (documentType != null) {
                args[i++] = documentType;
            }
            args[i++] = readTime.seconds;
            args[i++] = readTime.seconds;
            args[i++] = readTime.nanoseconds;
            args[i++] = readTime.seconds;
            args[i++] = readTime.nanoseconds;
            args[i++] = offsetPath;
        }
        sql.append(" ORDER BY read_time_seconds, read_time_nanos, path LIMIT ?");
        args[i] = limit;
        HashMap results = new HashMap();
        SQLitePersistence persistence = (SQLitePersistence) cache.holder;
        try (Cursor row = persistence.newStatement(sql.toString()).bind(args).query()) {
            while (row.moveToNext()) {
                processDocumentRow(cache, results, row, filter);
                if (readCount != null) {
                    readCount[0]++;
                }
            }
        }
        ((BackfillCache) cache.cache).backfill(persistence);
        return results;
    }

    /**
     * Remote document cache: the stored document under key, or an invalid document (no version,
     * no contents) when none is stored.
     */
    public static Document readDocument(SocketConnection cache, DocumentKey key) {
        HashMap results = new HashMap();
        SQLitePersistence persistence = (SQLitePersistence) cache.holder;
        try (Cursor row = persistence.newStatement("SELECT contents, read_time_seconds, read_time_nanos, document_type, path FROM remote_documents WHERE path = ?")
                .bind(PlatformUtils.encodePath(key.path)).query()) {
            while (row.moveToNext()) {
                processDocumentRow(cache, results, row, null);
            }
        }
        ((BackfillCache) cache.cache).backfill(persistence);
        Document document = (Document) results.get(key);
        return document != null ? document : new Document(key);
    }

    /**
     * Remote document cache: the stored document of each key (an invalid document for a key with
     * none), by key.
     */
    public static HashMap getAll(SocketConnection cache, Iterable keys) {
        HashMap results = new HashMap();
        for (DocumentKey key : (Iterable<DocumentKey>) keys) {
            results.put(key, readDocument(cache, key));
        }
        return results;
    }

    /**
     * Remote document cache: stores the document under its path with the time it was read at,
     * replacing the stored one, and records its collection under the collection's parent.
     */
    public static void add(SocketConnection cache, Document document, SnapshotVersion readTime) {
        Checks.hardAssert(!readTime.equals(SnapshotVersion.NONE), "Cannot add document to the RemoteDocumentCache with a read time of zero");
        SQLitePersistence persistence = (SQLitePersistence) cache.holder;
        DocumentKey key = document.key;
        Timestamp time = readTime.timestamp;
        byte[] contents = DocumentProtos.encodeMaybeDocument(((LocalSerializer) cache.serializer).databaseId, document);
        persistence.execute("INSERT OR REPLACE INTO remote_documents (path, path_length, read_time_seconds, read_time_nanos, document_type, contents) VALUES (?, ?, ?, ?, ?, ?)",
                PlatformUtils.encodePath(key.path), key.path.segments.size(), time.seconds, time.nanoseconds,
                BackfillCache.typeOf(document), contents);
        SegmentPath collection = key.path.popLast();
        persistence.execute("INSERT OR REPLACE INTO collection_parents (collection_id, parent) VALUES (?, ?)",
                collection.last(), PlatformUtils.encodePath(collection.popLast()));
    }

    /** Remote document cache: drops the stored documents of the keys. */
    public static void removeAll(SocketConnection cache, java.util.Collection keys) {
        SQLitePersistence persistence = (SQLitePersistence) cache.holder;
        for (DocumentKey key : (Iterable<DocumentKey>) keys) {
            persistence.execute("DELETE FROM remote_documents WHERE path = ?", PlatformUtils.encodePath(key.path));
        }
    }

    /**
     * Decodes the row (contents, read time, document type, path) into results. A row without a
     * stored document type is also collected for the type backfill.
     */
    private static void processDocumentRow(SocketConnection cache, HashMap results, Cursor row, ResultCallback8 filter) {
        new DocumentWriteTask(cache, row.getBlob(0), row.getInt(1), row.getInt(2), row.isNull(3), row.getString(4),
                filter, results).run();
    }

    /** The smallest encoded path after every path that starts with the encoded prefix. */
    static String prefixSuccessor(String encodedPath) {
        StringBuilder successor = new StringBuilder(encodedPath);
        int last = successor.length() - 1;
        // Encoded paths end in the separator \u0001\u0001; the successor ends in \u0001\u0002.
        Checks.hardAssert(successor.charAt(last) == 1, "successor may only operate on encoded paths");
        successor.setCharAt(last, (char) 2);
        return successor.toString();
    }

    /**
     * Local documents view: adds to overlays (key -> overlay) the stored overlays of the keys that
     * have none in it yet.
     */
    public static void populateOverlays(SocketConnection view, Map overlays, Set keys) {
        TreeSet missing = new TreeSet();
        for (DocumentKey key : (Set<DocumentKey>) keys) {
            if (!overlays.containsKey(key)) {
                missing.add(key);
            }
        }
        overlays.putAll(OverlayRowConsumer.getOverlays((ByteBufferSource) view.overlays, missing));
    }

    /**
     * Local documents view: applies each document's overlay to it and pairs it with the mask of
     * fields the overlay changes (null for a set or delete overlay; an empty mask without one).
     * Documents whose existence changed are recalculated from the mutation queue instead, unless
     * a set or delete overlay already covers them.
     */
    public static HashMap computeViews(SocketConnection view, Map docs, Map overlays, Set existenceStateChanged) {
        HashMap recalculateDocuments = new HashMap();
        HashMap mutatedFields = new HashMap();
        Timestamp now = new Timestamp(new java.util.Date());
        for (Document document : (Iterable<Document>) docs.values()) {
            Overlay overlay = (Overlay) overlays.get(document.key);
            if (existenceStateChanged.contains(document.key) && (overlay == null || overlay.mutation instanceof FieldPatch)) {
                recalculateDocuments.put(document.key, document);
            } else if (overlay != null) {
                // A patch changes the fields of its mask; a set or delete replaces the document.
                FieldMaskSet mask = overlay.mutation instanceof FieldPatch ? ((FieldPatch) overlay.mutation).mask : null;
                mutatedFields.put(document.key, mask);
                overlay.mutation.applyToLocalView(document, mask, now);
            } else {
                mutatedFields.put(document.key, new FieldMaskSet(new java.util.HashSet()));
            }
        }
        if (!recalculateDocuments.isEmpty()) {
            mutatedFields.putAll(recalculate(view, recalculateDocuments));
        }
        HashMap result = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) docs.entrySet()) {
            result.put(entry.getKey(), new TypedPair((Document) entry.getValue(), (FieldMaskSet) mutatedFields.get(entry.getKey())));
        }
        return result;
    }

    /**
     * Local documents view: reapplies every pending batch that writes the documents (key ->
     * document, changed in place) and saves the resulting overlays, the newest batch first, each
     * document under the last batch that touched it. Returns the changed-field mask of each
     * document (null for a set or delete).
     */
    public static HashMap recalculate(SocketConnection view, Map docs) {
        List batches = ((UserQueue) view.mutations).getAllMutationBatchesAffectingDocumentKeys(docs.keySet());
        HashMap masks = new HashMap();
        java.util.TreeMap documentsByBatchId = new java.util.TreeMap();
        for (MutationBatch batch : (List<MutationBatch>) batches) {
            for (DocumentKey key : (Set<DocumentKey>) batch.getKeys()) {
                Document baseDoc = (Document) docs.get(key);
                if (baseDoc == null) {
                    continue;
                }
                FieldMaskSet mask = masks.containsKey(key) ? (FieldMaskSet) masks.get(key) : new FieldMaskSet(new java.util.HashSet());
                masks.put(key, batch.applyToView(baseDoc, mask));
                Set keys = (Set) documentsByBatchId.get(batch.batchId);
                if (keys == null) {
                    keys = new java.util.HashSet();
                    documentsByBatchId.put(batch.batchId, keys);
                }
                keys.add(key);
            }
        }
        java.util.HashSet processed = new java.util.HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) documentsByBatchId.descendingMap().entrySet()) {
            HashMap overlays = new HashMap();
            for (DocumentKey key : (Set<DocumentKey>) entry.getValue()) {
                if (processed.add(key)) {
                    MutationRecord overlay = calculateOverlayMutation((Document) docs.get(key), (FieldMaskSet) masks.get(key));
                    if (overlay != null) {
                        overlays.put(key, overlay);
                    }
                }
            }
            OverlayRowConsumer.saveOverlays((ByteBufferSource) view.overlays, (Integer) entry.getKey(), overlays);
        }
        return masks;
    }

    /**
     * The single mutation that turns the remote document into its local view: none when the
     * document has no local changes or none of its fields changed; a delete or set when a whole-
     * document write happened (null mask); otherwise a patch of the changed fields (a deleted
     * nested field patches its parent).
     */
    public static MutationRecord calculateOverlayMutation(Document document, FieldMaskSet mask) {
        if (document.state != 1 || (mask != null && mask.fields.isEmpty())) {
            return null;
        }
        if (mask == null) {
            if (document.type == 3) {
                return new DeleteMutation(document.key, new Precondition(null));
            }
            return new SetMutation(document.key, document.value, new Precondition(null), new java.util.ArrayList());
        }
        ObjectValue patchValue = new ObjectValue();
        java.util.HashSet maskSet = new java.util.HashSet();
        for (FieldPath path : (Iterable<FieldPath>) mask.fields) {
            if (maskSet.contains(path)) {
                continue;
            }
            if (document.value.getField(path) == null && path.segments.size() > 1) {
                path = (FieldPath) path.popLast();
            }
            patchValue.set(path, document.value.getField(path));
            maskSet.add(path);
        }
        return new FieldPatch(document.key, patchValue, new FieldMaskSet(maskSet), new Precondition(null));
    }

    /**
     * Local documents view: the documents of the query's collection (or the one document of a
     * document query) read after offset, together with the documents that only local writes after
     * the offset's batch created, each with its overlay applied, kept when it exists and matches the
     * query.
     */
    public static AbstractEntryCollection getDocumentsMatchingQuery(SocketConnection view, QueryBase query, IndexOffset offset) {
        Path2 path = query.getPath();
        AbstractEntryCollection results = SharedDefaults.sharedInstance;
        if (DocumentKey.isDocumentPath(path)) {
            for (Document document : (Collection<Document>) view.getDocuments(Collections.singletonList(new DocumentKey(path))).values()) {
                if (document.isFoundDocument()) {
                    results = results.insert(document.key, document);
                }
            }
            return results;
        }
        HashMap overlays = OverlayRowConsumer.getCollectionOverlays((ByteBufferSource) view.overlays, path, offset.largestBatchId);
        HashMap remote = readDocuments((SocketConnection) view.source, Collections.singletonList(path), offset, Integer.MAX_VALUE, null, null, null);
        for (DocumentKey key : (Set<DocumentKey>) overlays.keySet()) {
            if (!remote.containsKey(key)) {
                remote.put(key, new Document(key));
            }
        }
        Timestamp now = new Timestamp(new java.util.Date());
        for (Map.Entry entry : (Set<Map.Entry>) remote.entrySet()) {
            Document document = (Document) entry.getValue();
            Overlay overlay = (Overlay) overlays.get(entry.getKey());
            if (overlay != null) {
                overlay.mutation.applyToLocalView(document, null, now);
            }
            if (document.isFoundDocument() && query.matches(document)) {
                results = results.insert(entry.getKey(), document);
            }
        }
        return results;
    }
}

package unnamed;

import android.database.Cursor;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;

/**
 * Reads one row of the overlay cache's (overlay_mutation, largest_batch_id, collection_path,
 * document_id) query: remembers the row's batch, collection path and document id in the
 * one-element arrays, so the caller can read the rest of the last batch, and decodes the overlay
 * into results. Its statics read the overlay cache (ByteBufferSource: persistence, serializer,
 * uid) for the other overlay queries; the serializer decodes the stored mutations.
 */
public final class OverlayRowConsumer implements Consumer2 {
    public final ByteBufferSource cache;
    public final int[] lastBatchId;
    public final String[] lastCollectionPath;
    public final String[] lastDocumentId;
    public final TaskQueue queue;
    public final Map results;

    public OverlayRowConsumer(ByteBufferSource cache, int[] lastBatchId, String[] lastCollectionPath,
            String[] lastDocumentId, TaskQueue queue, Map results) {
        this.cache = cache;
        this.lastBatchId = lastBatchId;
        this.lastCollectionPath = lastCollectionPath;
        this.lastDocumentId = lastDocumentId;
        this.queue = queue;
        this.results = results;
    }

    @Override
    public final void accept(Object value) {
        Cursor row = (Cursor) value;
        this.lastBatchId[0] = row.getInt(1);
        this.lastCollectionPath[0] = row.getString(2);
        this.lastDocumentId[0] = row.getString(3);
        processOverlayRow(this.cache, this.queue, this.results, row);
    }

    /**
     * Decodes the row's overlay (columns 0 mutation, 1 largest batch id) on the queue and puts it
     * under its document key; a decoding failure reaches the caller. results is locked while
     * written, as it may be shared with other readers.
     */
    public static void processOverlayRow(ByteBufferSource cache, TaskQueue queue, Map results, Cursor row) {
        byte[] rawMutation = row.getBlob(0);
        int largestBatchId = row.getInt(1);
        queue.enqueueAndWait(() -> putOverlay(cache, results, rawMutation, largestBatchId));
    }

    /** Bound values per statement stay under SQLite's limit of 999. */
    static final int MAX_ARGS = 900;

    /**
     * The stored overlays of the keys (in key order, so the keys of one collection are together),
     * read collection by collection.
     */
    public static java.util.HashMap getOverlays(ByteBufferSource cache, java.util.SortedSet keys) {
        java.util.HashMap results = new java.util.HashMap();
        Path2 collection = null;
        java.util.ArrayList documentIds = new java.util.ArrayList();
        for (DocumentKey key : (Iterable<DocumentKey>) keys) {
            Path2 parent = key.getParent();
            if (collection != null && !collection.equals(parent)) {
                readCollection(cache, results, collection, documentIds);
                documentIds.clear();
            }
            collection = parent;
            documentIds.add(key.path.last());
        }
        if (collection != null) {
            readCollection(cache, results, collection, documentIds);
        }
        return results;
    }

    /** Reads the overlays of the documents of one collection, at most MAX_ARGS - 2 ids at a time. */
    private static void readCollection(ByteBufferSource cache, Map results, Path2 collection,
            java.util.List documentIds) {
        SQLitePersistence persistence = (SQLitePersistence) cache.persistence;
        String collectionPath = PlatformUtils.encodePath(collection);
        int chunk = MAX_ARGS - 2;
        for (int start = 0; start < documentIds.size(); start += chunk) {
            java.util.List ids = documentIds.subList(start, Math.min(documentIds.size(), start + chunk));
            StringBuilder sql = new StringBuilder("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND document_id IN (");
            Object[] args = new Object[ids.size() + 2];
            args[0] = cache.uid;
            args[1] = collectionPath;
            for (int i = 0; i < ids.size(); i++) {
                sql.append(i == 0 ? "?" : ", ?");
                args[i + 2] = ids.get(i);
            }
            sql.append(")");
            try (Cursor row = persistence.newStatement(sql.toString()).bind(args).query()) {
                while (row.moveToNext()) {
                    putOverlay(cache, results, row.getBlob(0), row.getInt(1));
                }
            }
        }
    }

    /**
     * Stores the overlays (key -> mutation) as of the batch, replacing any earlier overlay of the
     * same document; a null mutation stores nothing.
     */
    public static void saveOverlays(ByteBufferSource cache, int largestBatchId, Map overlays) {
        SQLitePersistence persistence = (SQLitePersistence) cache.persistence;
        LocalSerializer serializer = (LocalSerializer) cache.serializer;
        for (Map.Entry entry : (Iterable<Map.Entry>) overlays.entrySet()) {
            MutationRecord mutation = (MutationRecord) entry.getValue();
            if (mutation == null) {
                continue;
            }
            DocumentKey key = (DocumentKey) entry.getKey();
            persistence.execute("INSERT OR REPLACE INTO document_overlays (uid, collection_group, collection_path, document_id, largest_batch_id, overlay_mutation) VALUES (?, ?, ?, ?, ?, ?)",
                    cache.uid, key.getCollectionId(), PlatformUtils.encodePath(key.getParent()), key.path.last(), largestBatchId,
                    serializer.encodeOverlayMutation(mutation));
        }
    }

    /** Drops the user's overlays that the batch wrote last. */
    public static void removeOverlaysForBatchId(ByteBufferSource cache, int batchId) {
        ((SQLitePersistence) cache.persistence).execute("DELETE FROM document_overlays WHERE uid = ? AND largest_batch_id = ?",
                cache.uid, batchId);
    }

    private static void putOverlay(ByteBufferSource cache, Map results, byte[] rawMutation, int largestBatchId) {
        Overlay overlay;
        try {
            overlay = new Overlay(largestBatchId, ((MutationDecoder) cache.serializer).decodeMutation(rawMutation));
        } catch (InvalidProtocolBufferException e) {
            Checks.hardAssert(false, "Overlay failed to parse: %s", e);
            throw null;
        }
        synchronized (results) {
            results.put(overlay.mutation.getKey(), overlay);
        }
    }

    /** The stored overlays of the collection's documents written by batches after sinceBatchId. */
    public static java.util.HashMap getCollectionOverlays(ByteBufferSource cache, Path2 collection, int sinceBatchId) {
        java.util.HashMap results = new java.util.HashMap();
        SQLitePersistence persistence = (SQLitePersistence) cache.persistence;
        try (Cursor row = persistence.newStatement("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_path = ? AND largest_batch_id > ?")
                .bind(cache.uid, PlatformUtils.encodePath(collection), sinceBatchId).query()) {
            while (row.moveToNext()) {
                putOverlay(cache, results, row.getBlob(0), row.getInt(1));
            }
        }
        return results;
    }
}

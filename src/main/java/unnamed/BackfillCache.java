package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The remote document cache's document-type backfill: rows read without a stored document_type
 * are collected here (path and read time -> type) while they are decoded, and written back to
 * remote_documents afterwards, so later reads can filter by type.
 */
public final class BackfillCache {
    /** Stored type codes of remote_documents.document_type. */
    public static final int NO_DOCUMENT = 0;
    public static final int FOUND_DOCUMENT = 1;
    public static final int UNKNOWN_DOCUMENT = 2;
    public static final int INVALID_DOCUMENT = 3;

    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    /**
     * The stored type code of a decoded document (Document.type, see DocumentLabels: 2 found,
     * 3 no document, 4 unknown, 1 invalid).
     */
    public static Integer typeOf(Document document) {
        switch (document.type) {
            case 3:
                return NO_DOCUMENT;
            case 2:
                return FOUND_DOCUMENT;
            case 4:
                return UNKNOWN_DOCUMENT;
            default:
                return INVALID_DOCUMENT;
        }
    }

    /**
     * Writes each collected type to its row, matched by path and read time so that a row written
     * again since it was read keeps its own type, and forgets it.
     */
    public final void backfill(SQLitePersistence persistence) {
        Iterator iterator = this.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            BackfillKey key = (BackfillKey) entry.getKey();
            persistence.execute("UPDATE remote_documents SET document_type = ? WHERE path = ? AND read_time_seconds = ? AND read_time_nanos = ?",
                    entry.getValue(), key.path, key.readTimeSeconds, key.readTimeNanos);
            iterator.remove();
        }
    }
}

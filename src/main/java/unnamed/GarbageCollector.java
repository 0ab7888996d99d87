package unnamed;

import android.database.Cursor;
import android.util.SparseArray;

/**
 * Least-recently-used collection of Firestore's SQLite cache. Once the database file has grown past
 * minBytesThreshold (-1 turns collection off), a pass takes the oldest percentileToCollect percent
 * of the sequence numbers in use (at most maximumSequenceNumbersToCollect): targets last listened
 * to at or before that bound and not active are removed, with their document links, and so are
 * cached documents no target holds any more (a sentinel row of target 0 only) whose last use is at
 * or before the bound and which have no pending writes. Runs inside a transaction of persistence.
 */
public final class GarbageCollector {
    public static final long DEFAULT_CACHE_SIZE_BYTES = 100L * 1024 * 1024;
    public static final long COLLECTION_DISABLED = -1L;

    public final SQLitePersistence persistence;
    public final DocumentCache targetCache;
    public final long minBytesThreshold;
    public final int percentileToCollect;
    public final int maximumSequenceNumbersToCollect;

    public GarbageCollector(SQLitePersistence persistence, DocumentCache targetCache, long minBytesThreshold) {
        this.persistence = persistence;
        this.targetCache = targetCache;
        this.minBytesThreshold = minBytesThreshold;
        this.percentileToCollect = 10;
        this.maximumSequenceNumbersToCollect = 1000;
    }

    /** One pass; activeTargets (target id to target data) are kept whatever their age. */
    public final GcResult collect(SparseArray activeTargets) {
        if (this.minBytesThreshold == COLLECTION_DISABLED) {
            LogUtil.log(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
            return GcResult.SKIPPED;
        }
        long byteSize = longQuery("PRAGMA page_count") * longQuery("PRAGMA page_size");
        if (byteSize < this.minBytesThreshold) {
            LogUtil.log(1, "LruGarbageCollector", "Garbage collection skipped; Cache size %d is lower than threshold %d",
                    byteSize, this.minBytesThreshold);
            return GcResult.SKIPPED;
        }
        long count = longQuery("SELECT COUNT(*) FROM targets")
                + longQuery("SELECT COUNT(*) FROM (SELECT path FROM target_documents GROUP BY path "
                        + "HAVING COUNT(*) = 1 AND MAX(target_id) = 0)");
        int toCollect = (int) Math.min(count * this.percentileToCollect / 100, this.maximumSequenceNumbersToCollect);
        if (toCollect == 0) {
            return new GcResult(true, 0, 0, 0);
        }
        long upperBound = longQuery("SELECT seq FROM (SELECT last_listen_sequence_number AS seq FROM targets "
                + "UNION ALL SELECT MAX(sequence_number) AS seq FROM target_documents GROUP BY path "
                + "HAVING COUNT(*) = 1 AND MAX(target_id) = 0) ORDER BY seq LIMIT 1 OFFSET ?", toCollect - 1);
        int targetsRemoved = removeTargets(upperBound, activeTargets);
        int documentsRemoved = removeOrphanedDocuments(upperBound);
        LogUtil.log(1, "LruGarbageCollector", "Collected %d sequence numbers: %d targets and %d documents removed",
                toCollect, targetsRemoved, documentsRemoved);
        return new GcResult(true, toCollect, targetsRemoved, documentsRemoved);
    }

    /**
     * Removes the targets last listened to at or before upperBound that are not active. The
     * documents they held stay cached, marked with a sentinel row of target 0 at upperBound.
     */
    public final int removeTargets(long upperBound, SparseArray activeTargets) {
        java.util.ArrayList<Integer> stale = new java.util.ArrayList<>();
        try (Cursor cursor = this.persistence.newStatement("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?")
                .bind(upperBound).query()) {
            while (cursor.moveToNext()) {
                int targetId = cursor.getInt(0);
                if (activeTargets.get(targetId) == null) {
                    stale.add(targetId);
                }
            }
        }
        for (int targetId : stale) {
            this.persistence.execute("INSERT OR IGNORE INTO target_documents (target_id, path, sequence_number) "
                    + "SELECT 0, path, ? FROM target_documents WHERE target_id = ?", upperBound, targetId);
            this.persistence.execute("DELETE FROM target_documents WHERE target_id = ?", targetId);
            this.persistence.execute("DELETE FROM targets WHERE target_id = ?", targetId);
        }
        if (!stale.isEmpty()) {
            // Loads the stored counters before they are changed and written back.
            this.targetCache.getLastRemoteSnapshotVersion();
            this.targetCache.targetCount -= stale.size();
            this.targetCache.writeMetadata();
        }
        return stale.size();
    }

    /** Removes the cached documents no target holds, last used at or before upperBound, without pending writes. */
    public final int removeOrphanedDocuments(long upperBound) {
        java.util.ArrayList<String> orphans = new java.util.ArrayList<>();
        try (Cursor cursor = this.persistence.newStatement("SELECT path FROM target_documents GROUP BY path "
                + "HAVING COUNT(*) = 1 AND MAX(target_id) = 0 AND MAX(sequence_number) <= ?").bind(upperBound).query()) {
            while (cursor.moveToNext()) {
                orphans.add(cursor.getString(0));
            }
        }
        int removed = 0;
        for (String path : orphans) {
            if (longQuery("SELECT COUNT(*) FROM document_mutations WHERE path = ?", path) > 0) {
                continue;
            }
            this.persistence.execute("DELETE FROM remote_documents WHERE path = ?", path);
            this.persistence.execute("DELETE FROM target_documents WHERE path = ?", path);
            removed++;
        }
        return removed;
    }

    private long longQuery(String sql, Object... args) {
        try (Cursor cursor = this.persistence.newStatement(sql).bind(args).query()) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }
}

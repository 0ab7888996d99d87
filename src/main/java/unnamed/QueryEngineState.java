/*
 * Holds twelve untyped slots that different methods read as different types. The constructors,
 * resetMetrics and buildSnapshot treat them as corners, corner sizes and edges of a
 * ShapeAppearanceModel; initializeTarget, allocateTargetData and executeQuery treat them as
 * persistence, caches, a query engine and target maps. Each method casts the slots it reads, so a
 * slot holding the wrong type throws ClassCastException. initializeTarget sets the engine's
 * initialized flag, which executeQuery checks; allocateTargetData fills the target maps, which
 * executeQuery reads before the target cache.
 */
package unnamed;

import android.database.Cursor;
import android.util.SparseArray;

import com.google.firebase.Timestamp;

import java.util.HashMap;

public final class QueryEngineState {

    /**
     * The query methods read this slot as the SQLitePersistence; the no-argument constructor puts
     * a RoundedCornerTreatment here.
     */
    public Object pendingDocuments;
    public Object pendingTargets;
    public Object pendingMutations;
    public Object pendingRemoteKeys;

    /**
     * initializeTarget reads this slot as the remote document SocketConnection and builds the next
     * slot's new SocketConnection on top of it.
     */
    public Object firstMetric;
    public Object secondMetric;
    public Object thirdMetric;
    public Object fourthMetric;

    /**
     * Read as the DocumentCache target cache by allocateTargetData and executeQuery.
     */
    public Object firstCounter;
    /**
     * As a SparseArray it maps target id to TargetData; allocateTargetData fills it.
     */
    public Object secondCounter;
    /**
     * As a HashMap it maps target to boxed target id; executeQuery checks it before the target
     * cache.
     */
    public Object targetIdMap;
    public Object fourthCounter;

    // True when the first token is empty, either version moved by 300 seconds or more,
    // or the given change set is not empty.
    public static boolean isWithinCounterThreshold(TargetData targetData, TargetData targetData2, CacheKey5 treeSet) {
        // Only forward moves count, since a later first version makes the difference negative.
        // E.g. a non-empty token with snapshot seconds 1000 then 1200 and limbo-free seconds 1000
        // then 1100 stays under 300 on both, so the change set decides.
        if (!targetData.resumeToken.isEmpty()
                && targetData2.snapshotVersion.timestamp.seconds - targetData.snapshotVersion.timestamp.seconds < 300L
                && targetData2.lastLimboFreeSnapshotVersion.timestamp.seconds - targetData.lastLimboFreeSnapshotVersion.timestamp.seconds < 300L) {
            // A null change set counts as no change and gives false.
            if (treeSet != null) {
                int size = treeSet.first.tree.size();
                int count = treeSet.second.tree.size() + size;
                if (treeSet.third.tree.size() + count > 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Replaces all four size slots with fresh AbsoluteCornerSize objects of one value, e.g. 8f
     * gives four equal sizes; other slots stay as they were.
     */
    public void resetMetrics(float v) {
        this.firstMetric = new AbsoluteCornerSize(v);
        this.secondMetric = new AbsoluteCornerSize(v);
        this.thirdMetric = new AbsoluteCornerSize(v);
        this.fourthMetric = new AbsoluteCornerSize(v);
    }

    /**
     * Builds the per-user index manager and caches from the persistence slot, wires them into the
     * remote document source and query engine, and marks the engine initialized.
     */
    public void initializeTarget(UserId2 userId2) {
        SQLitePersistence persistence = (SQLitePersistence) pendingDocuments;
        // Created first because the query cache, the new SocketConnection and the query engine all
        // take this index manager.
        ApiClientStub indexManager = persistence.newIndexManager(userId2);
        pendingTargets = indexManager;
        pendingMutations = persistence.newQueryCache(userId2, indexManager);
        // The document cache is stored in pendingRemoteKeys and also handed to the new
        // SocketConnection.
        ByteBufferSource overlays = (ByteBufferSource) (pendingRemoteKeys = persistence.newDocumentCache(userId2));
        SocketConnection remoteDocuments = (SocketConnection) firstMetric;
        ApiClientStub targets = (ApiClientStub) pendingTargets;
        secondMetric = new SocketConnection(remoteDocuments, (UserQueue) pendingMutations, overlays, targets, (byte) 12);
        // Points the existing remote document source at the new index manager.
        remoteDocuments.index = targets;
        QueryEngine queryEngine = (QueryEngine) thirdMetric;
        queryEngine.documents = (SocketConnection) secondMetric;
        queryEngine.index = (ApiClientStub) pendingTargets;
        // Set after documents and index are assigned, so the flag is true only when both are in
        // place.
        queryEngine.initialized = true;
    }

    /**
     * Returns TargetData for a target, reusing the cached id and versions when the target cache
     * has one, else allocating inside an "Allocate target" transaction.
     */
    public TargetData allocateTargetData(ParcelReader2 target) {
        SparseArray targetIdTargetDataMap = (SparseArray) secondCounter;
        TargetData cached = ((DocumentCache) firstCounter).read(target);
        int targetId;
        TargetData targetData;
        if (cached != null) {
            targetId = cached.targetId;
            // Copies every field of the cached entry but uses the caller's target object.
            targetData = new TargetData(target, targetId, cached.sequenceNumber, cached.purpose, cached.snapshotVersion, cached.lastLimboFreeSnapshotVersion, cached.resumeToken, cached.expectedCount);
        } else {
            ValueWrapper5 holder = new ValueWrapper5((byte) 5);
            ((SQLitePersistence) this.pendingDocuments).runinTransaction("Allocate target", new DispatchRunnable2(this, holder, target, (byte) 4));
            // After the transaction, holder.limit is read as the new id and holder.value as its
            // TargetData.
            targetId = holder.limit;
            targetData = (TargetData) holder.value;
        }

        // Only the first TargetData for an id is recorded; a later call with the same id leaves
        // both maps untouched but still returns its new object.
        if (targetIdTargetDataMap.get(targetId) == null) {
            targetIdTargetDataMap.put(targetId, targetData);
            ((HashMap) this.targetIdMap).put(target, targetId);
        }
        return targetData;
    }

    /**
     * Fills every slot with a shape part: rounded treatments, zero sizes and fresh edges, so
     * buildSnapshot reads no nulls.
     */
    public QueryEngineState() {
        pendingDocuments = new RoundedCornerTreatment();
        pendingTargets = new RoundedCornerTreatment();
        pendingMutations = new RoundedCornerTreatment();
        pendingRemoteKeys = new RoundedCornerTreatment();
        firstMetric = new AbsoluteCornerSize(0.0F);
        secondMetric = new AbsoluteCornerSize(0.0F);
        thirdMetric = new AbsoluteCornerSize(0.0F);
        fourthMetric = new AbsoluteCornerSize(0.0F);
        firstCounter = new RealmTransport((byte) 0);
        secondCounter = new RealmTransport((byte) 0);
        targetIdMap = new RealmTransport((byte) 0);
        fourthCounter = new RealmTransport((byte) 0);
    }

    /**
     * Copies the slots in fixed order: four treatments as corners, four sizes as corner sizes,
     * four edges as top, bottom, left and right.
     */
    public ShapeAppearanceModel buildSnapshot() {
        ShapeAppearanceModel builder = new ShapeAppearanceModel(0);
        builder.topLeftCorner = (Flags) this.pendingDocuments;
        builder.topRightCorner = (Flags) this.pendingTargets;
        builder.bottomRightCorner = (Flags) this.pendingMutations;
        builder.bottomLeftCorner = (Flags) this.pendingRemoteKeys;
        builder.topLeftCornerSize = (RectMeasure) this.firstMetric;
        builder.topRightCornerSize = (RectMeasure) this.secondMetric;
        builder.bottomRightCornerSize = (RectMeasure) this.thirdMetric;
        builder.bottomLeftCornerSize = (RectMeasure) this.fourthMetric;
        builder.topEdge = (RealmTransport) this.firstCounter;
        builder.bottomEdge = (RealmTransport) this.secondCounter;
        builder.leftEdge = (RealmTransport) this.targetIdMap;
        builder.rightEdge = (RealmTransport) this.fourthCounter;
        return builder;
    }

    /**
     * Runs a query on local data: find the target's data, load the document keys stored for its
     * id, try the index, then try to reuse an earlier result, and finally fall back to a full
     * collection scan. Returns the documents with the remote keys.
     */
    public ClosableHandle executeQuery(QueryBase query, boolean fetchUpdateSnapshot) {
        DocumentCache targetCache = (DocumentCache) this.firstCounter;
        ParcelReader2 target = query.toTarget();
        Integer boxedTargetId = (Integer) ((HashMap) this.targetIdMap).get(target);
        TargetData targetData;
        // The in-memory maps win over the target cache; an unknown target gives null TargetData
        // and keeps the NONE version and empty keys.
        if (boxedTargetId != null) {
            targetData = (TargetData) ((SparseArray) this.secondCounter).get(boxedTargetId.intValue());
        } else {
            targetData = targetCache.read(target);
        }
        SnapshotVersion noVersion = SnapshotVersion.NONE;
        ImmutableSortedSet remoteKeys = DocumentKey.EMPTY;
        SnapshotVersion lastLimboFreeSnapshotVersion;
        if (targetData != null) {
            lastLimboFreeSnapshotVersion = targetData.lastLimboFreeSnapshotVersion;
            Object[] args = new Object[1];
            int targetId = targetData.targetId;
            targetCache.getClass();
            remoteKeys = DocumentKey.EMPTY;
            // Reads every document path linked to the target id and inserts it into remoteKeys.
            ByteBufferSource statement = targetCache.persistence.newStatement("SELECT path FROM target_documents WHERE target_id = ?");
            args[0] = targetId;
            statement.bind(args);
            Cursor cursor = statement.open();
            try {
                while (cursor.moveToNext()) {
                    Path2 resource = PlatformUtils.decodeResourcePath(cursor.getString(0));
                    remoteKeys = remoteKeys.insert(new DocumentKey(resource));
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                }
                throw e;
            }
            cursor.close();
        } else {
            lastLimboFreeSnapshotVersion = noVersion;
        }
        QueryEngine queryEngine = (QueryEngine) thirdMetric;
        // Without fetchUpdateSnapshot the version becomes NONE, which rules out reusing an earlier
        // result.
        if (!fetchUpdateSnapshot) {
            lastLimboFreeSnapshotVersion = noVersion;
        }
        // Guards on the engine's initialized flag, which in this class only initializeTarget sets.
        Preconditions5.check(queryEngine.initialized, "initialize() not called");
        AbstractEntryCollection abstractEntryCollection = queryEngine.runIndexedQuery(query);
        if (abstractEntryCollection == null) {
            boolean matchesAllDocuments;
            // Reuse is tried only for queries that do not cover all documents and have a known
            // limbo-free version; otherwise the full scan runs.
            if (query instanceof QueryWrapper) {
                matchesAllDocuments = ((QueryWrapper) query).query.isUnfiltered();
            } else {
                if (!(query instanceof WrappedQueryRequest)) {
                    DispatchHelper.throwNoWhenBranch();
                    return null;
                }
                matchesAllDocuments = ((WrappedQueryRequest) query).query.coversAllDocuments();
            }
            if (!matchesAllDocuments && !lastLimboFreeSnapshotVersion.equals(noVersion)) {
                ImmutableSortedSet immutableEntryCollection = QueryEngine.applyQuery(query, ((SocketConnection) queryEngine.documents).getDocuments(remoteKeys));
                // needsRefill gets the number of known keys and the filtered earlier documents;
                // the earlier result is reused only when it returns false.
                if (!QueryEngine.needsRefill(query, remoteKeys.map.size(), immutableEntryCollection, lastLimboFreeSnapshotVersion)) {
                    LogUtil.log(1, "QueryEngine", "Re-using previous result from %s to execute query: %s", lastLimboFreeSnapshotVersion.toString(), query.toString());
                    IndexOffset noOffset = IndexOffset.NONE;
                    Timestamp timestamp = lastLimboFreeSnapshotVersion.timestamp;
                    long seconds = timestamp.seconds;
                    // One nanosecond past the limbo-free version, carrying into the next second at
                    // one billion; e.g. 50 s 999999999 ns becomes 51 s 0 ns, and 50 s 5 ns becomes
                    // 50 s 6 ns.
                    int readTime = timestamp.nanoseconds + 1;
                    SnapshotVersion snapshotVersion = new SnapshotVersion(readTime == 1000000000 ? new Timestamp(seconds + 1L, 0) : new Timestamp(seconds, readTime));
                    DocumentKey emptyKey = DocumentKey.empty();
                    // Combines the reused documents with those from appendRemainingResults, using
                    // an offset built from the bumped version, an empty key and -1.
                    abstractEntryCollection = queryEngine.appendRemainingResults(immutableEntryCollection, query, new IndexOffset(snapshotVersion, emptyKey, -1));
                } else {
                    abstractEntryCollection = null;
                }
            } else {
                abstractEntryCollection = null;
            }
            // Reached when neither the index nor an earlier result gave documents.
            if (abstractEntryCollection == null) {
                SharedHelpers session = new SharedHelpers((byte) 13);
                LogUtil.log(1, "QueryEngine", "Using full collection scan to execute query: %s", query.toString());
                abstractEntryCollection = ((SocketConnection) queryEngine.documents).getDocumentsMatchingQuery(query, IndexOffset.NONE, session);
            }
        }
        // remoteKeys stays EMPTY when the target was unknown.
        return new ClosableHandle(abstractEntryCollection, remoteKeys, (byte) 18);
    }

    // Leaves every field unset.
    public QueryEngineState(int ignored) {}
}

/*
 * Rejects one mutation batch for a user and returns the affected documents. getValue loads the
 * batch blob from SQLite by user id and batch id and fails if no row exists. It then removes the
 * batch and its overlays, and recalculates and fetches documents for the batch's keys.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashSet;

public final class MutationBatchLoader implements ValueSupplier
{
    public final QueryEngineState store;
    public final int batchId;
    
    public MutationBatchLoader(final QueryEngineState store, final int batchId) {
        super();
        this.store = store;
        this.batchId = batchId;
    }
    
    @Override
    public final Object getValue() {
        final Object[] args = new Object[3];
        final QueryEngineState store = this.store;
        final UserQueue mutationQueue = (UserQueue)store.pendingMutations;
        // The three placeholders are filled by position from args: a SUBSTR length of 1000000, the
        // queue's uid, and the batch id.
        final ByteBufferSource statement = ((SQLitePersistence)mutationQueue.persistence).newStatement("SELECT SUBSTR(mutations, 1, ?) FROM mutations WHERE uid = ? AND batch_id = ?");
        args[0] = 1000000;
        args[1] = (String)mutationQueue.uid;
        final int batchId = this.batchId;
        args[2] = batchId;
        statement.bind(args);
        MutationBatch batch;
        // try-with-resources closes the cursor even if decoding throws, and only the first
        // matching row is read.
        try (Cursor cursor = statement.query()) {
            if (cursor.moveToFirst()) {
                batch = mutationQueue.decodeBatch(cursor.getBlob(0), batchId);
            }
            else {
                batch = null;
            }
        }
        // A missing row leaves batch null and fails this check, so nothing is removed.
        Preconditions5.checkState(batch != null, "Attempt to reject nonexistent batch!");
        ((UserQueue)store.pendingMutations).removeBatch(batch);
        ((UserQueue)store.pendingMutations).verifyConsistency();
        OverlayRowConsumer.removeOverlaysForBatchId((ByteBufferSource)store.pendingRemoteKeys, batchId);
        final SocketConnection secondMetric = (SocketConnection)store.secondMetric;
        final HashSet set = batch.getKeys();
        secondMetric.recalculate(((SocketConnection)secondMetric.source).getAll(set));
        return ((SocketConnection)store.secondMetric).getDocuments(batch.getKeys());
    }
}

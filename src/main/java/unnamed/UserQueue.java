package unnamed;

import android.database.Cursor;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The SQLite mutation queue of one user, as the persistence hands it out (newQueryCache): the
 * persistence and serializer it reads and writes mutations with, the user's uid ("" when signed
 * out), the last stream token the backend acknowledged (empty for a new queue) and the user's index
 * manager, which learns the collection of every mutated document.
 */
public final class UserQueue {
    public final int kind;
    public SQLitePersistence persistence;
    public LocalSerializer serializer;
    public String uid;
    public ByteString4 lastStreamToken;
    public ApiClientStub indexManager;
    /** The id the next batch gets: one past the highest batch id of any user (set by start). */
    public int nextBatchId;

    /** Batches are read inline up to this many bytes; longer ones are fetched in chunks. */
    public static final int BLOB_MAX_INLINE_LENGTH = 1000000;
    /** Bound values per statement stay under SQLite's limit of 999. */
    static final int MAX_ARGS = 900;

    public UserQueue(int kind) {
        this.kind = kind;
    }

    /**
     * Every batch of this user that writes one of the documents, in batch order, each once.
     * Keys are looked up in statements of at most MAX_ARGS - 2 paths.
     */
    public final List getAllMutationBatchesAffectingDocumentKeys(Iterable keys) {
        ArrayList paths = new ArrayList();
        for (DocumentKey key : (Iterable<DocumentKey>) keys) {
            paths.add(PlatformUtils.encodePath(key.path));
        }
        ArrayList result = new ArrayList();
        HashSet batchIds = new HashSet();
        int chunk = MAX_ARGS - 2;
        int statements = 0;
        for (int start = 0; start < paths.size(); start += chunk) {
            List slice = paths.subList(start, Math.min(paths.size(), start + chunk));
            StringBuilder sql = new StringBuilder("SELECT DISTINCT dm.batch_id, SUBSTR(m.mutations, 1, ?) FROM document_mutations dm, mutations m WHERE dm.uid = ? AND dm.path IN (");
            Object[] args = new Object[slice.size() + 2];
            args[0] = BLOB_MAX_INLINE_LENGTH;
            args[1] = this.uid;
            for (int i = 0; i < slice.size(); i++) {
                sql.append(i == 0 ? "?" : ", ?");
                args[i + 2] = slice.get(i);
            }
            sql.append(") AND dm.uid = m.uid AND dm.batch_id = m.batch_id ORDER BY dm.batch_id");
            statements++;
            try (Cursor cursor = this.persistence.newStatement(sql.toString()).bind(args).query()) {
                while (cursor.moveToNext()) {
                    int batchId = cursor.getInt(0);
                    if (batchIds.add(batchId)) {
                        result.add(decodeBatch(cursor.getBlob(1), batchId));
                    }
                }
            }
        }
        // Each statement is ordered on its own; across statements the batches are sorted again.
        if (statements > 1) {
            Collections.sort(result, (left, right) -> Integer.compare(((MutationBatch) left).batchId, ((MutationBatch) right).batchId));
        }
        return result;
    }

    /** Every batch of this user, in batch order. */
    public final ArrayList allBatches() {
        ArrayList result = new ArrayList();
        try (Cursor cursor = this.persistence.newStatement("SELECT batch_id, SUBSTR(mutations, 1, ?) FROM mutations WHERE uid = ? ORDER BY batch_id ASC")
                .bind(BLOB_MAX_INLINE_LENGTH, this.uid).query()) {
            while (cursor.moveToNext()) {
                int batchId = cursor.getInt(0);
                result.add(decodeBatch(cursor.getBlob(1), batchId));
            }
        }
        return result;
    }

    /**
     * The batch whose first BLOB_MAX_INLINE_LENGTH bytes were read inline; a longer one is read on
     * in chunks of that size until a shorter chunk ends it.
     */
    public final MutationBatch decodeBatch(byte[] bytes, int batchId) {
        try {
            if (bytes.length < BLOB_MAX_INLINE_LENGTH) {
                return this.serializer.decodeMutationBatch(bytes);
            }
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            whole.write(bytes, 0, bytes.length);
            int chunks = 1;
            boolean more = true;
            while (more) {
                int start = chunks * BLOB_MAX_INLINE_LENGTH + 1;
                more = false;
                try (Cursor cursor = this.persistence.newStatement("SELECT SUBSTR(mutations, ?, ?) FROM mutations WHERE uid = ? AND batch_id = ?")
                        .bind(start, BLOB_MAX_INLINE_LENGTH, this.uid, batchId).query()) {
                    if (cursor.moveToFirst()) {
                        byte[] chunk = cursor.getBlob(0);
                        whole.write(chunk, 0, chunk.length);
                        chunks++;
                        more = chunk.length >= BLOB_MAX_INLINE_LENGTH;
                    }
                }
            }
            return this.serializer.decodeMutationBatch(whole.toByteArray());
        } catch (InvalidProtocolBufferException e) {
            Checks.hardAssert(false, "MutationBatch failed to parse: %s", e);
            throw null;
        }
    }

    /**
     * Deletes the batch and its document_mutations rows, and marks each of its documents for the
     * reference delegate (a sentinel row) so garbage collection reconsiders it. The batch must
     * exist.
     */
    public final void removeBatch(MutationBatch batch) {
        android.database.sqlite.SQLiteStatement mutationDeleter = this.persistence.database.compileStatement("DELETE FROM mutations WHERE uid = ? AND batch_id = ?");
        android.database.sqlite.SQLiteStatement indexDeleter = this.persistence.database.compileStatement("DELETE FROM document_mutations WHERE uid = ? AND path = ? AND batch_id = ?");
        SQLitePersistence.bindArgs(mutationDeleter, new Object[] {this.uid, batch.batchId});
        int deleted = mutationDeleter.executeUpdateDelete();
        Checks.hardAssert(deleted != 0, "Mutation batch (%s, %d) did not exist", this.uid, batch.batchId);
        for (MutationRecord mutation : (List<MutationRecord>) batch.mutations) {
            DocumentKey key = mutation.getKey();
            indexDeleter.clearBindings();
            SQLitePersistence.bindArgs(indexDeleter, new Object[] {this.uid, PlatformUtils.encodePath(key.path), batch.batchId});
            indexDeleter.executeUpdateDelete();
            this.persistence.getReferenceDelegate().insertDocument(key);
        }
    }

    /** When the queue is empty, no document_mutations row of this user may be left behind. */
    public final void verifyConsistency() {
        try (Cursor cursor = this.persistence.newStatement("SELECT batch_id FROM mutations WHERE uid = ? LIMIT 1").bind(this.uid).query()) {
            if (cursor.moveToFirst()) {
                return;
            }
        }
        ArrayList dangling = new ArrayList();
        try (Cursor cursor = this.persistence.newStatement("SELECT path FROM document_mutations WHERE uid = ?").bind(this.uid).query()) {
            while (cursor.moveToNext()) {
                dangling.add(PlatformUtils.decodeResourcePath(cursor.getString(0)));
            }
        }
        Checks.hardAssert(dangling.isEmpty(), "Document leak -- detected dangling mutation references when queue is empty. Dangling keys: %s", dangling);
    }

    /**
     * Takes the next batch id from the highest stored one across all users (ids stay unique when
     * the user changes) and makes sure this user has a mutation_queues row.
     */
    public final void start() {
        this.nextBatchId = 1;
        try (Cursor cursor = this.persistence.newStatement("SELECT MAX(batch_id) FROM mutations").query()) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                this.nextBatchId = cursor.getInt(0) + 1;
            }
        }
        boolean found;
        try (Cursor cursor = this.persistence.newStatement("SELECT uid FROM mutation_queues WHERE uid = ?").bind(this.uid).query()) {
            found = cursor.moveToFirst();
        }
        if (!found) {
            persistState();
        }
    }

    /** Writes this user's mutation_queues row; no batch is acknowledged yet (-1). */
    public final void persistState() {
        this.persistence.execute("INSERT OR REPLACE INTO mutation_queues (uid, last_acknowledged_batch_id) VALUES (?, ?)", this.uid, -1);
    }
}

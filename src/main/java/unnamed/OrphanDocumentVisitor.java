package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

//Checks each visited document key and deletes it from target_documents if it is neither referenced nor has pending mutations.
public final class OrphanDocumentVisitor implements Acceptor {
    public final TransactionSequencer context;
    public final int[] changedCounts;
    public final ArrayList staleDocs;
    public final Path2[] resultPaths;

    public OrphanDocumentVisitor(final TransactionSequencer context, final int[] changedCounts, final ArrayList staleDocs, final Path2[] resultPaths) {
        this.context = context;
        this.changedCounts = changedCounts;
        this.staleDocs = staleDocs;
        this.resultPaths = resultPaths;
    }

    @Override public final void accept(Object param) {
        Cursor val = (Cursor)param;
        final TransactionSequencer context = this.context;
        final SQLitePersistence db = context.db;
        final Path2 docPath = PlatformUtils.decodeResourcePath(val.getString(0));
        final DocumentKey key = new DocumentKey(docPath);

        //If the document is referenced by anything, we can't delete it.
        boolean isOrphaned = !context.referenceDelegate.isReferenced(key);
        if (isOrphaned) {
            //A document with pending mutations is not orphaned either
            ByteBufferSource hasPendingWrite = db.newStatement("SELECT 1 FROM document_mutations WHERE path = ?");
            hasPendingWrite.bind(PlatformUtils.encodePath(key.path));
            Cursor hasPendingWriteResult = hasPendingWrite.executeQuery();
            // Any returned row means a pending write exists, so the document is kept; the cursor
            // closes even if moveToFirst throws.
            try { isOrphaned = !hasPendingWriteResult.moveToFirst(); }
            finally { hasPendingWriteResult.close(); }
        }

        if (isOrphaned) {
            // Single-element arrays carry the orphan count and last path back to the caller.
            ++changedCounts[0];
            staleDocs.add(key);
            // Only the target_id 0 row is deleted; rows for other targets stay.
            db.execute("DELETE FROM target_documents WHERE path = ? AND target_id = 0", PlatformUtils.encodePath(key.path));
        }
        // Set for every row, orphaned or not.
        resultPaths[0] = docPath;
    }
}

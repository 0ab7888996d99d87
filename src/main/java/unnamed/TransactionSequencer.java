/*
 * Holds the current transaction's sequence number and stamps document rows with it in
 * target_documents under target id 0. The number is -1 outside a transaction, and
 * getSequenceNumber fails its state check then, so an insert only succeeds after the number has
 * been set.
 */
package unnamed;

public final class TransactionSequencer {
    public long sequenceNumber;
    public final SQLitePersistence db;
    public QueryHandler queryEngine;
    /** The documents that local views hold (the in-memory pins): a referenced document is no orphan. */
    public KeyReferenceSet referenceDelegate;
    public final AppComponent sequenceTracker;

    public TransactionSequencer(SQLitePersistence persistence, TaggedDispatcher asyncQueue) {
        // -1 marks that no transaction is active.
        this.sequenceNumber = -1L;
        this.db = persistence;
        AppComponent tracker = new AppComponent();
        // The tracker keeps a back reference to this sequencer.
        tracker.owner = this;
        this.sequenceTracker = tracker;
    }

    public final long getSequenceNumber() {
        boolean z;
        if (this.sequenceNumber != -1) {
            z = true;
        } else {
            z = false;
        }
        Preconditions5.checkState(z, "Attempting to get a sequence number outside of a transaction");
        return this.sequenceNumber;
    }

    public final void addDocument(DocumentKey key) {
        insertDocument(key);
    }

    public final void insertDocument(DocumentKey key) {
        Object[] args = {PlatformUtils.encodePath(key.path), getSequenceNumber()};
        // INSERT OR REPLACE swaps out any row that clashes on a unique key, so writing the same
        // document again refreshes its sequence number instead of failing.
        this.db.execute("INSERT OR REPLACE INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)", args);
    }
}

/*
 * Numbers SQLite transactions: onBegin takes the next value from the query engine's counter and
 * stores it on the sequencer, onCommit sets it back to -1, the no-transaction marker, and
 * onRollback does nothing.
 */
package unnamed;

import android.database.sqlite.SQLiteTransactionListener;

public final class TransactionListener implements SQLiteTransactionListener {
    public final SQLitePersistence owner;

    public TransactionListener(SQLitePersistence persistence) {
        this.owner = persistence;
    }

    @Override  // android.database.sqlite.SQLiteTransactionListener
    public final void onBegin() {
        TransactionSequencer sequencer = this.owner.queryCache;
        // The checks force begin and commit to alternate; a second begin before a commit fails.
        Preconditions5.checkState(sequencer.sequenceNumber == -1L, "Starting a transaction without committing the previous one");
        QueryHandler syncer = sequencer.queryEngine;
        // Example: nextSequence 4 becomes 5, and 5 is the open transaction's number.
        long next = syncer.nextSequence + 1L;
        syncer.nextSequence = next;
        sequencer.sequenceNumber = next;
    }

    @Override  // android.database.sqlite.SQLiteTransactionListener
    public final void onCommit() {
        TransactionSequencer sequencer = this.owner.queryCache;
        Preconditions5.checkState(sequencer.sequenceNumber != -1L, "Committing a transaction without having started one");
        sequencer.sequenceNumber = -1L;
    }

    @Override  // android.database.sqlite.SQLiteTransactionListener
    public final void onRollback() {
    }
}

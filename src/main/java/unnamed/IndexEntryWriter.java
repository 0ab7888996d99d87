/*
 * Writes or removes one index_entries row for each IndexEntry it receives. Mode 0 inserts a row,
 * and every other mode deletes the row matching all five columns. Both statements bind the entry's
 * index id, the database uid, the entry's array and directional values, and the document key
 * joined from query.key.path.
 */
package unnamed;

public final class IndexEntryWriter implements Acceptor {
    public final byte mode;
    public final ApiClientStub database;
    public final Document query;

    public IndexEntryWriter(ApiClientStub database, Document query, byte mode) {
        this.mode = mode;
        this.database = database;
        this.query = query;
    }

    @Override
    public void accept(Object value) {
        byte mode = this.mode;
        Document query = this.query;
        ApiClientStub db = this.database;
        IndexEntry entry = (IndexEntry) value;

        // Bound values follow the placeholder order in each statement, so any column change must
        // keep the argument list in step.
        switch (mode) {
            case 0: {
                db.connection.execute("INSERT INTO index_entries (index_id, uid, array_value, directional_value, document_key) VALUES(?, ?, ?, ?, ?)",
                        entry.indexId,
                        db.uid,
                        entry.arrayValue,
                        entry.directionalValue,
                        query.key.path.join());
                return;
            }
            default: {
                db.connection.execute("DELETE FROM index_entries WHERE index_id = ? AND uid = ? AND array_value = ? AND directional_value = ? AND document_key = ?",
                        entry.indexId,
                        db.uid,
                        entry.arrayValue,
                        entry.directionalValue,
                        query.key.path.join());
            }
        }
    }
}

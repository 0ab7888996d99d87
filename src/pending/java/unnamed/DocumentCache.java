package unnamed;

/**
 * The persistence's SQLite target cache, built with the persistence and the local serializer it
 * reads and writes the targets table with.
 */
public final class DocumentCache {
    public final SQLitePersistence persistence;
    public final LocalSerializer serializer;

    public DocumentCache(SQLitePersistence persistence, LocalSerializer serializer) {
        this.persistence = persistence;
        this.serializer = serializer;
    }
}

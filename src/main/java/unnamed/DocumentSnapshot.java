package unnamed;

import java.util.List;

/**
 * One view of a query's results as the sync engine hands it to the query's listeners: the
 * documents now and before, the changes between them, and the state they came in (from the
 * cache, which documents have local writes, whether the sync state changed).
 */
public final class DocumentSnapshot {
    public final Query query;
    public final PersistentSortedSet documents;
    public final PersistentSortedSet oldDocuments;
    public final List<DocumentViewChange> documentChanges;
    public final boolean fromCache;
    /** Keys of the documents with writes not yet acknowledged by the backend. */
    public final ImmutableSortedSet mutatedKeys;
    public final boolean syncStateChanged;
    /** Set on a snapshot rebuilt without its metadata-only changes. */
    public final boolean excludesMetadata;
    public final boolean hasPendingWrites;

    public DocumentSnapshot(Query query, PersistentSortedSet documents, PersistentSortedSet oldDocuments, List<DocumentViewChange> documentChanges, boolean fromCache, ImmutableSortedSet mutatedKeys, boolean syncStateChanged, boolean excludesMetadata, boolean hasPendingWrites) {
        this.query = query;
        this.documents = documents;
        this.oldDocuments = oldDocuments;
        this.documentChanges = documentChanges;
        this.fromCache = fromCache;
        this.mutatedKeys = mutatedKeys;
        this.syncStateChanged = syncStateChanged;
        this.excludesMetadata = excludesMetadata;
        this.hasPendingWrites = hasPendingWrites;
    }
}

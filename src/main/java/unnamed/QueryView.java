package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * One listened query as the sync engine keeps it: its target id, the documents its view shows now,
 * the keys among them with local writes, and whether the view is still served from the cache.
 */
public final class QueryView {
    public final Query query;
    public final int targetId;
    public PersistentSortedSet documents;
    public ImmutableSortedSet mutatedKeys = DocumentKey.EMPTY;
    public boolean fromCache = true;

    public QueryView(Query query, int targetId, PersistentSortedSet documents) {
        this.query = query;
        this.targetId = targetId;
        this.documents = documents;
    }

    /**
     * Applies the changed documents (entries of key -> document) to the view: a document that matches the
     * query is added or replaced, one that no longer matches is dropped. A target change marked
     * current takes the view out of the cache. Returns the new snapshot, or null when neither the
     * documents nor the sync state changed.
     */
    public DocumentSnapshot applyChanges(Iterable changes, CacheKey5 targetChange) {
        PersistentSortedSet oldDocuments = this.documents;
        PersistentSortedSet newDocuments = oldDocuments;
        ImmutableSortedSet newMutatedKeys = this.mutatedKeys;
        ArrayList<DocumentViewChange> documentChanges = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) changes) {
            DocumentKey key = (DocumentKey) entry.getKey();
            Document newDoc = (Document) entry.getValue();
            Document oldDoc = (Document) oldDocuments.root.applyQuery(key);
            Document shown = newDoc != null && newDoc.isFoundDocument() && this.query.matchesDocument(newDoc) ? newDoc : null;
            if (oldDoc != null) {
                newDocuments = newDocuments.remove(key);
            }
            if (shown != null) {
                newDocuments = new PersistentSortedSet(newDocuments.root.insert(key, shown), newDocuments.entries.insert(shown));
                newMutatedKeys = shown.hasLocalMutations() ? newMutatedKeys.insert(key) : newMutatedKeys.without(key);
            } else {
                newMutatedKeys = newMutatedKeys.without(key);
            }
            if (oldDoc == null && shown != null) {
                documentChanges.add(new DocumentViewChange(ChangeKind.ADDED, shown));
            } else if (oldDoc != null && shown == null) {
                documentChanges.add(new DocumentViewChange(ChangeKind.REMOVED, oldDoc));
            } else if (oldDoc != null) {
                if (!oldDoc.value.equals(shown.value)) {
                    documentChanges.add(new DocumentViewChange(ChangeKind.MODIFIED, shown));
                } else if (oldDoc.hasLocalMutations() != shown.hasLocalMutations()) {
                    documentChanges.add(new DocumentViewChange(ChangeKind.METADATA, shown));
                }
            }
        }
        boolean newFromCache = this.fromCache && !(targetChange != null && targetChange.enabled);
        boolean syncStateChanged = newFromCache != this.fromCache;
        this.documents = newDocuments;
        this.mutatedKeys = newMutatedKeys;
        this.fromCache = newFromCache;
        if (documentChanges.isEmpty() && !syncStateChanged) {
            return null;
        }
        return new DocumentSnapshot(this.query, newDocuments, oldDocuments, documentChanges, newFromCache, newMutatedKeys, syncStateChanged, false, !newMutatedKeys.map.isEmpty());
    }
}

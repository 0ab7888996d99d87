package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * One document as a listener sees it: its key, the document (null when it does not exist), whether
 * it came from the cache and whether it has local writes not yet acknowledged by the backend.
 */
public final class DocumentSnapshotState {
    public final FirebaseFirestore firestore;
    public final DocumentKey key;
    public final Document document;
    public final boolean fromCache;
    public final boolean hasPendingWrites;

    public DocumentSnapshotState(FirebaseFirestore firestore, DocumentKey key, Document document, boolean fromCache, boolean hasPendingWrites) {
        this.firestore = firestore;
        this.key = key;
        this.document = document;
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
    }
}

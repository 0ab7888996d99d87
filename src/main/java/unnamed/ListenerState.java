package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * A reference to one Firestore document: its key and the Firestore instance it belongs to. A
 * reference value read from a document becomes one (ConnectionCallbacksAdapter kind 10), and one
 * written in user data is checked against the writer's database (ConnectionFailedAdapter).
 */
public final class ListenerState {
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    public ListenerState(DocumentKey key, FirebaseFirestore firestore) {
        key.getClass();
        this.key = key;
        this.firestore = firestore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerState)) {
            return false;
        }
        ListenerState reference = (ListenerState) other;
        return this.key.equals(reference.key) && this.firestore.equals(reference.firestore);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() * 31 + this.firestore.hashCode();
    }
}

package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A query's result as its listener gets it: the query it answers, the view snapshot behind it and
 * the Firestore instance. Iterating gives each document as a DocumentSnapshotState, in query
 * order.
 */
public final class QuerySnapshotResult implements Iterable {
    public final Object query;
    public final DocumentSnapshot documentSnapshot;
    public final FirebaseFirestore firestore;

    public QuerySnapshotResult(Object query, DocumentSnapshot documentSnapshot, FirebaseFirestore firestore) {
        this.query = query;
        this.documentSnapshot = documentSnapshot;
        this.firestore = firestore;
    }

    /** The documents as DocumentSnapshotStates, in query order. */
    public ArrayList documents() {
        ArrayList list = new ArrayList();
        for (Object document : this) {
            list.add(document);
        }
        return list;
    }

    @Override
    public Iterator iterator() {
        return new TreeLeafIterator(this, (KeyIterator) this.documentSnapshot.documents.iterator());
    }
}

/*
 * Turns raw snapshot events into results for a wrapped callback. Variant 0 serves single-document
 * queries and builds a DocumentSnapshotState for the query's key. Other variants wrap the whole
 * snapshot in a QuerySnapshotResult. In both paths an error is forwarded with a null value before
 * the snapshot is checked.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class DocumentSnapshotListener implements FirestoreCallback {

  public final byte variant;
  public final FirestoreCallback listener;
  public final Object owner;

  public DocumentSnapshotListener(Object obj, FirestoreCallback firestoreCallback, byte b) {
    this.variant = b;
    this.owner = obj;
    this.listener = firestoreCallback;
  }

  @Override // unnamed.FirestoreCallback
  public final void onResult(Object obj, FirebaseFirestoreException error) {
    byte b = this.variant;
    Object obj2 = this.owner;
    FirestoreCallback firestoreCallback = this.listener;
    switch (b) {
      case 0:
        Query2 query2 = (Query2) obj2;
        DocumentKey key = query2.key;
        ResultCallback3 callback3 = (ResultCallback3) firestoreCallback;
        DocumentSnapshot snapshot = (DocumentSnapshot) obj;
        if (error != null) {
          callback3.onResult(null, error);
          return;
        }
        boolean validDoc = true;
        // Both value and error being null is an illegal state.
        Preconditions5.checkState(snapshot != null, "Got event without value or error set");
        // A document query may yield at most one document. More than one fails the next check.
        if (snapshot.documents.tree.size() > 1) {
          validDoc = false;
        }
        Preconditions5.checkState(validDoc, "Too many documents returned on a document query");
        // Looks up the document by the query's own key. When it is absent, the state is built with
        // a null document and no pending writes.
        Document document = (Document) snapshot.documents.tree.get(key);
        DocumentSnapshotState snapshotState;
        if (document != null) {
          // The document has pending writes when its key appears among the snapshot's mutated
          // keys.
          boolean hasPendingWrites = snapshot.mutatedKeys.map.containsKey(document.key);
          snapshotState = new DocumentSnapshotState(query2.firestore, document.key, document, snapshot.fromCache, hasPendingWrites);
        } else {
          snapshotState = new DocumentSnapshotState(query2.firestore, key, null, snapshot.fromCache, false);
        }
        callback3.onResult(snapshotState, null);
        return;
      default:
        ListenerState listenerState = (ListenerState) obj2;
        ResultCallback3 callback = (ResultCallback3) firestoreCallback;
        DocumentSnapshot snapshot2 = (DocumentSnapshot) obj;
        if (error != null) {
          callback.onResult(null, error);
          return;
        }
        Preconditions5.checkState(snapshot2 != null, "Got event without value or error set");
        // Non-zero variants pass the whole snapshot on without limiting how many documents it
        // holds.
        callback.onResult(new QuerySnapshotResult(listenerState, snapshot2, listenerState.firestore), null);
        return;
    }
  }
}

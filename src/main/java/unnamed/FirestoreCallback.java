/*
 * Callback receiving a result value together with a Firestore exception.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestoreException;

public interface FirestoreCallback {
    void onResult(Object value, FirebaseFirestoreException error);
}

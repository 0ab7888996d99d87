// Stand-in for com.google.firebase.firestore.FirestoreRegistrar (firebase-firestore, not served):
// createFirestore() is the factory of the Firestore component; here it gives the in-memory FirebaseFirestore.
// It takes the app's own component container, so it lives beside the app's code.
package com.google.firebase.firestore;

import unnamed.MapSession;

public class FirestoreRegistrar {
    public static Object createFirestore(MapSession container) {
        return FirebaseFirestore.getInstance();
    }
}

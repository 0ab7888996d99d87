// Stand-in for com.google.firebase.firestore.FirestoreRegistrar (firebase-firestore, not served):
// for_() is the factory of the Firestore component; here it gives the in-memory FirebaseFirestore.
// It takes the app's own component container, so it lives beside the app's code.
package com.google.firebase.firestore;

import unnamed.MapSession;

public class FirestoreRegistrar {
    public static Object for_(MapSession container) {
        return FirebaseFirestore.getInstance();
    }
}

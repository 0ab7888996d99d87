// Stand-in for com.google.firebase.firestore.Source (firebase-firestore, not served): where a read
// may take its documents from.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}

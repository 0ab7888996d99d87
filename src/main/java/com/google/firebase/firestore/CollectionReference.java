// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore, not served):
// a collection path of the in-memory FirebaseFirestore. query and firestore are the fields the
// app's own query code reads.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

import unnamed.Path2;
import unnamed.Query;

public class CollectionReference {
    public final Query query;
    public final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(String path, FirebaseFirestore firestore) {
        if (path.split("/").length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has an even number.");
        }
        this.path = path;
        this.firestore = firestore;
        this.query = Query.atPath(Path2.parse(path));
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be null or empty.");
        }
        return new DocumentReference(path + "/" + documentPath, firestore);
    }

    /** A document with a new random id. */
    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    /** The app's name for document(String). */
    public DocumentReference new_(String documentPath) {
        return document(documentPath);
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<QuerySnapshot> get(Source source) {
        return firestore.readCollection(path, source);
    }
}

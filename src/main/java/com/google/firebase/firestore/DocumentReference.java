// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, not served): a
// document path of the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;

import unnamed.SetOptions;

public class DocumentReference {
    public final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(String path, FirebaseFirestore firestore) {
        if (path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has an odd number.");
        }
        this.path = path;
        this.firestore = firestore;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + collectionPath, firestore);
    }

    /** The app's name for collection(String). */
    public CollectionReference for_(String collectionPath) {
        return collection(collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return firestore.readDocument(path);
    }

    public Task<Void> set(Map<String, Object> data) {
        return firestore.writeDocument(path, data, false);
    }

    /**
     * options merges into the stored fields when it is a SetOptions holding true; any other option
     * object replaces the document.
     */
    public Task<Void> set(Map<String, Object> data, Object options) {
        boolean merge = options instanceof SetOptions && ((SetOptions) options).value;
        return firestore.writeDocument(path, data, merge);
    }

    /** The app's name for set(Map, options). */
    public Task<Void> try_(Map<String, Object> data, Object options) {
        return set(data, options);
    }

    public Task<Void> update(Map<String, Object> data) {
        return firestore.updateDocument(path, data);
    }

    public Task<Void> delete() {
        return firestore.deleteDocument(path);
    }
}

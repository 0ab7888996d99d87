// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served).
// It is no client of the Firestore server: it keeps the documents in memory, per collection and
// document path, and completes each read and write at once. databaseId and clientProvider (the client
// holder) are the fields the app's own Firestore code reads, so this class lives beside it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.DatabaseId;
import unnamed.FirestoreErrorCode;
import unnamed.MapsPair;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public final DatabaseId databaseId;
    public final MapsPair clientProvider;
    private FirebaseFirestoreSettings settings;
    /** Document fields by full document path, e.g. "devices/d1/fmg/m1". */
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();

    FirebaseFirestore(DatabaseId databaseId) {
        this.databaseId = databaseId;
        this.clientProvider = new MapsPair();
        this.settings = new FirebaseFirestoreSettings.Builder().build();
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            String projectId;
            try {
                projectId = FirebaseApp.getInstance().getOptions().getProjectId();
            } catch (IllegalStateException notInitialized) {
                projectId = null;
            }
            instance = new FirebaseFirestore(new DatabaseId(projectId != null ? projectId : "local", "(default)"));
        }
        return instance;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        if (settings == null) {
            throw new NullPointerException("Provided settings must not be null.");
        }
        synchronized (documents) {
            this.settings = settings;
        }
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        synchronized (documents) {
            return settings;
        }
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        return new CollectionReference(collectionPath, this);
    }

    /** The app's name for collection(String). */
    public CollectionReference for_(String collectionPath) {
        return collection(collectionPath);
    }

    Task<DocumentSnapshot> readDocument(String path) {
        Map<String, Object> data;
        synchronized (documents) {
            data = documents.get(path);
        }
        return done(new DocumentSnapshot(path, data, false));
    }

    Task<QuerySnapshot> readCollection(String collectionPath, Source source) {
        String prefix = collectionPath + "/";
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (documents) {
            for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
                String path = e.getKey();
                // Only direct children: "c/d" but not "c/d/sub/e".
                if (path.startsWith(prefix) && path.indexOf('/', prefix.length()) < 0) {
                    found.add(new DocumentSnapshot(path, e.getValue(), source == Source.CACHE));
                }
            }
        }
        if (source == Source.CACHE && found.isEmpty()) {
            TaskCompletionSource<QuerySnapshot> failed = new TaskCompletionSource<>();
            failed.setException(new FirebaseFirestoreException(
                    "Failed to get documents from cache. (However, these documents may exist on the server. Run again without setting source to CACHE to attempt to retrieve the documents from the server.)",
                    FirestoreErrorCode.UNAVAILABLE));
            return failed.getTask();
        }
        return done(new QuerySnapshot(found));
    }

    Task<Void> writeDocument(String path, Map<String, Object> data, boolean merge) {
        synchronized (documents) {
            Map<String, Object> stored = documents.get(path);
            if (!merge || stored == null) {
                stored = new LinkedHashMap<>();
                documents.put(path, stored);
            }
            stored.putAll(data);
        }
        return done(null);
    }

    Task<Void> updateDocument(String path, Map<String, Object> data) {
        synchronized (documents) {
            Map<String, Object> stored = documents.get(path);
            if (stored == null) {
                TaskCompletionSource<Void> failed = new TaskCompletionSource<>();
                failed.setException(new FirebaseFirestoreException("No document to update: " + path, FirestoreErrorCode.NOT_FOUND));
                return failed.getTask();
            }
            stored.putAll(data);
        }
        return done(null);
    }

    Task<Void> deleteDocument(String path) {
        synchronized (documents) {
            documents.remove(path);
        }
        return done(null);
    }

    private static <T> Task<T> done(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}

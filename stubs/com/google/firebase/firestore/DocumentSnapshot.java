// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore, not served): the
// fields of one document as read, or no fields when the document does not exist.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;
    private final boolean fromCache;

    public DocumentSnapshot(String path, Map<String, Object> data, boolean fromCache) {
        this.path = path;
        this.data = data == null ? null : Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.fromCache = fromCache;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public boolean isFromCache() {
        return fromCache;
    }
}

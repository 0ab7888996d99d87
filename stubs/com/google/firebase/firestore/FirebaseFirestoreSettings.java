// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (firebase-firestore, not
// served). The app sets the builder's field persistenceEnabled (local persistence) directly.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    public static final long DEFAULT_CACHE_SIZE_BYTES = 104857600L;

    public final String host;
    public final boolean sslEnabled;
    public final boolean persistenceEnabled;
    public final long cacheSizeBytes;

    FirebaseFirestoreSettings(Builder builder) {
        this.host = builder.host;
        this.sslEnabled = builder.sslEnabled;
        this.persistenceEnabled = builder.persistenceEnabled;
        this.cacheSizeBytes = builder.cacheSizeBytes;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    @Override
    public String toString() {
        return "FirebaseFirestoreSettings{host=" + host + ", sslEnabled=" + sslEnabled
                + ", persistenceEnabled=" + persistenceEnabled + ", cacheSizeBytes=" + cacheSizeBytes + "}";
    }

    public static final class Builder {
        public String host = "firestore.googleapis.com";
        public boolean sslEnabled = true;
        /** Local persistence of documents. */
        public boolean persistenceEnabled = true;
        public long cacheSizeBytes = DEFAULT_CACHE_SIZE_BYTES;

        public Builder() {
        }

        public FirebaseFirestoreSettings build() {
            if (!sslEnabled && "firestore.googleapis.com".equals(host)) {
                throw new IllegalStateException("You can't set the 'sslEnabled' setting unless you also set a non-default 'host'.");
            }
            return new FirebaseFirestoreSettings(this);
        }
    }
}

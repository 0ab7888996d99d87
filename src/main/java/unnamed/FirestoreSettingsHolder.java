/*
 * Stateless value type: all instances compare equal to one another and share one constant hash
 * code. toString returns the same fixed settings description, since there are no fields to differ.
 */
package unnamed;

public final class FirestoreSettingsHolder {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o != null && FirestoreSettingsHolder.class == o.getClass();
        }
    }

    @Override
    public final int hashCode() {
        return -240479208;
    }

    @Override
    public final String toString() {
        return "FirebaseFirestoreSettings{host=firestore.googleapis.com, sslEnabled=true, persistenceEnabled=true, cacheSizeBytes=104857600, grpcFlowControlWindow=262144, cacheSettings=null}";
    }
}

package unnamed;

/**
 * Holds the Firestore client of one FirebaseFirestore instance. The client (mutationQueue) is put
 * in when the instance is configured; the instance is locked while it is read.
 */
public final class MapsPair {
    public Object mutationQueue;

    public MapsPair() {
    }

    /** Throws IllegalStateException while no client has been put in. */
    public void ensureInitialized() {
        if (this.mutationQueue == null) {
            throw new IllegalStateException("The Firestore client has not been configured.");
        }
    }
}

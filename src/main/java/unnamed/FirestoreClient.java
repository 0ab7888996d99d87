package unnamed;

/**
 * The Firestore client as its queued tasks see it: {@link #localDocuments} is the sync engine
 * (LocalDocumentsHolder), null until the client's components are initialized; the credential
 * change and write tasks check it before use.
 */
public final class FirestoreClient {
    public Object localDocuments;
}

package unnamed;

import android.content.Context;

/**
 * The Firestore client as its queued tasks see it: {@link #localDocuments} is the sync engine
 * (LocalDocumentsHolder), null until the client's components are initialized; the credential
 * change and write tasks check it before use. Nothing in the tree builds a client.
 */
public abstract class FirestoreClient {
    public Object localDocuments;

    /** Sets up the client's components for the first user, once that user is known. */
    public abstract void flushTo(Context context, UserId2 user, FirestoreSettingsHolder settings, FirebaseClientHeaders headers);
}

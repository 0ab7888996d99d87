package unnamed;

/**
 * The SQLite mutation queue of one user, as the persistence hands it out (newQueryCache): the
 * persistence and serializer it reads and writes mutations with, the user's uid ("" when signed
 * out), the last stream token the backend acknowledged (empty for a new queue) and the user's index
 * manager, which learns the collection of every mutated document.
 */
public final class UserQueue {
    public final int kind;
    public SQLitePersistence persistence;
    public LocalSerializer serializer;
    public String uid;
    public ByteString4 lastStreamToken;
    public ApiClientStub indexManager;

    public UserQueue(int kind) {
        this.kind = kind;
    }
}

package unnamed;

/**
 * A query's snapshot listener as its client registered it (Query2.get): the executor-bound
 * listener, the client and the query listener it joined.
 */
public final class SnapshotListenerRegistration {
    public final byte kind;
    public final ExecutorListener listener;
    public final MutationQueueHolder client;
    public final EventRaiser queryListener;

    public SnapshotListenerRegistration(ExecutorListener listener, MutationQueueHolder client, EventRaiser queryListener, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.client = client;
        this.queryListener = queryListener;
    }
}

package unnamed;

/**
 * Starts one part of the local store inside a transaction after a user change: kind 0 the index
 * manager ("Start IndexManager"), kind 1 the mutation queue ("Start MutationQueue").
 */
public final class StartTask implements Runnable {
    public final QueryEngineState localStore;
    public final byte kind;

    public StartTask(QueryEngineState localStore, byte kind) {
        this.localStore = localStore;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ApiClientStub) this.localStore.pendingTargets).start();
                return;
            default:
                ((UserQueue) this.localStore.pendingMutations).start();
                return;
        }
    }
}

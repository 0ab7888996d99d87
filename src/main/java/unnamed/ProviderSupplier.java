package unnamed;

public final class ProviderSupplier implements com.google.common.base.Supplier {
    public final byte kind;

    public final QueryEngineState owner;

    public ProviderSupplier(QueryEngineState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        QueryEngineState queue = this.owner;
        // Kind 0 yields the local store's documents view, and every other kind its index manager
        // (pendingTargets).
        switch (kind) {
            case 0:
                return (SocketConnection) queue.secondMetric;
            default:
                return (ApiClientStub) queue.pendingTargets;
        }
    }
}

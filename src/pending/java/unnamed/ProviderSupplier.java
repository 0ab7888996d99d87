package unnamed;

public final class ProviderSupplier implements ValueSupplier2 {
    public final byte kind;

    public final MutationBatchQueue owner;

    public ProviderSupplier(MutationBatchQueue owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        MutationBatchQueue queue = this.owner;
        // Kind 0 yields the queue's store, and every other kind yields its pendingTargets.
        switch (kind) {
            case 0:
                return (BatchStore) queue.store;
            default:
                return (ApiClientStub) queue.pendingTargets;
        }
    }
}

package unnamed;

/**
 * A node's entry in its layout node (registry): attached while the layout node is, reattached when
 * the layout node comes back (MultiCaseFunction1 kind 14), and its callback, if any, disposed when
 * it goes (kind 15).
 */
public final class NodeEntry {
    public final DensityHolder registry;
    public DisposableCallback callback;
    private boolean reattached;

    public NodeEntry(DensityHolder registry, DisposableCallback callback) {
        this.registry = registry;
        this.callback = callback;
    }

    /** Attached while its layout node is attached to an owner view. */
    public final boolean isAttached() {
        return this.registry.isAttached();
    }

    /**
     * Called when the layout node is attached again: the layout node is invalidated so it measures
     * and draws again; with forceRequest, even when it had not been reattached before.
     */
    public final void onReattach(boolean forceRequest) {
        if (forceRequest || !this.reattached) {
            this.reattached = true;
            this.registry.invalidateMeasurements();
        }
    }
}

package unnamed;

/**
 * Stored in a list node's next link once the node is removed: wraps the successor the node had
 * (LockFreeListNode). INSTANCE, with no successor, marks a closed list (ConcurrentListNode).
 */
public final class RemovedMarker {
    public static final RemovedMarker INSTANCE = new RemovedMarker(null);

    public final LockFreeListNode node;

    public RemovedMarker(LockFreeListNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        return "Removed[" + this.node + "]";
    }
}

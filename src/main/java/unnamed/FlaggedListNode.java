package unnamed;

/**
 * The node that closes a lock-free list to some kinds of elements: flags holds the bits of the
 * kinds it forbids, and an insert asking for any of them after it is refused (helpMoveAfter).
 */
public final class FlaggedListNode extends LockFreeListNode {
    public final int flags;

    public FlaggedListNode(int flags) {
        this.flags = flags;
    }
}

/*
 * Node of a lock-free, circular, doubly linked list whose next and prev fields are read and
 * swapped only through Unsafe at offsets found in the static block. A node is logically removed
 * once its next holds a RemovedMarker that wraps its successor. Only next is authoritative, and
 * prev is a hint that may lag. helpMoveAfter publishes a new node with a CAS on its predecessor's
 * next and then lets helpRemoveFrom swing the successor's prev. findValidPrev and getLiveNode
 * repair stale prev links and unlink removed nodes they pass. Any thread may finish another
 * thread's half-done step.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeListNode {
    /**
     * Offsets are set once in the static block, and every volatile read and CAS of the link fields
     * uses them, so renaming a field makes class loading fail.
     */
    public final static long NEXT_OFFSET;
    public final static long PREV_OFFSET;
    public final static long REMOVED_REF_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    private volatile Object _removedRef$volatile;

    public LockFreeListNode() {
        super();
        // Self links make a new node a one-node circular list, so getNextRaw never yields null for
        // a fresh node.
        this._next$volatile = this;
        this._prev$volatile = this;
    }

    // Links the given node in directly before this one.
    public final boolean helpMoveAfter(final LockFreeListNode lockFreeListNode, final int mask) {
        while (true) {
            // getLiveNode returns the node whose next should be this, and the new node is spliced
            // between that node and this.
            final LockFreeListNode nextNode = this.getLiveNode();
            // A FlaggedListNode predecessor takes over the insertion, which is refused with false
            // when its flags overlap mask; e.g. flags 0b10 with mask 0b10 gives false.
            if (nextNode instanceof FlaggedListNode) {
                return (((FlaggedListNode) nextNode).flags & mask) == 0 && nextNode.helpMoveAfter(lockFreeListNode, mask);
            }
            final Unsafe unsafe = UnsafeHolder.UNSAFE;
            // The new node's own links are written before the CAS publishes it, so a thread
            // reaching it through pred.next already sees both links.
            unsafe.putObjectVolatile(lockFreeListNode, LockFreeListNode.PREV_OFFSET, nextNode);
            unsafe.putObjectVolatile(lockFreeListNode, LockFreeListNode.NEXT_OFFSET, this);
            while (true) {
                final Unsafe casUnsafe = UnsafeHolder.UNSAFE;
                // On success, helpRemoveFrom(this) run on the new node points this.prev at it and
                // completes the back link.
                if (casUnsafe.compareAndSwapObject(nextNode, LockFreeListNode.NEXT_OFFSET, this, lockFreeListNode)) {
                    lockFreeListNode.helpRemoveFrom(this);
                    return true;
                }
                // The CAS is retried only while pred.next still equals this; once another thread
                // changes it, the outer loop fetches a fresh predecessor.
                if (casUnsafe.getObjectVolatile(nextNode, LockFreeListNode.NEXT_OFFSET) != this) {
                    break;
                }
            }
        }
    }
    
    // Walks back to a live predecessor, unlinking removed nodes on the way.
    public final LockFreeListNode findValidPrev() {
        retry:
        while (true) {
            // The cached prev is only a starting guess, and the scan moves forward from it along
            // next links until it meets the node whose next is this.
            final LockFreeListNode oldPrev = (LockFreeListNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, LockFreeListNode.PREV_OFFSET);
            LockFreeListNode lastLive = null;
            LockFreeListNode current = oldPrev;
            scan:
            while (current != null) {
                final Unsafe unsafe = UnsafeHolder.UNSAFE;
                final Object currentNext = unsafe.getObjectVolatile(current, LockFreeListNode.NEXT_OFFSET);
                if (currentNext == this) {
                    // A predecessor that differs from the cached one is CASed into prev; if
                    // another thread changes prev first, the whole search restarts.
                    if (oldPrev != current) {
                        Unsafe casUnsafe;
                        do {
                            casUnsafe = UnsafeHolder.UNSAFE;
                            if (casUnsafe.compareAndSwapObject(this, LockFreeListNode.PREV_OFFSET, oldPrev, current)) {
                                return current;
                            }
                        } while (casUnsafe.getObjectVolatile(this, LockFreeListNode.PREV_OFFSET) == oldPrev);
                        continue retry;
                    }
                    return current;
                }
                // A removed node has no valid predecessor, so null is returned and getLiveNode
                // falls back to walking prev links.
                if (this.isRemoved()) {
                    return null;
                }
                // current is marked removed. With a live node behind it, the CAS on lastLive.next
                // from current to the marker's node unlinks current and the scan resumes at
                // lastLive. Without one, the scan steps back through current.prev.
                if (currentNext instanceof RemovedMarker) {
                    if (lastLive != null) {
                        final LockFreeListNode target = ((RemovedMarker) currentNext).node;
                        Unsafe casUnsafe;
                        do {
                            casUnsafe = UnsafeHolder.UNSAFE;
                            if (casUnsafe.compareAndSwapObject(lastLive, LockFreeListNode.NEXT_OFFSET, current, target)) {
                                current = lastLive;
                                lastLive = null;
                                continue scan;
                            }
                        } while (casUnsafe.getObjectVolatile(lastLive, LockFreeListNode.NEXT_OFFSET) == current);
                        continue retry;
                    }
                    if (current == null) {
                        DispatchHelper.throwClassCast();
                        return null;
                    }
                    current = (LockFreeListNode) unsafe.getObjectVolatile(current, LockFreeListNode.PREV_OFFSET);
                }
                else {
                    // getClass() throws NullPointerException on a null next; otherwise current is
                    // live and becomes lastLive.
                    currentNext.getClass();
                    lastLive = current;
                    current = (LockFreeListNode) currentNext;
                }
            }
            // Reached only when the walk meets a null link.
            DispatchHelper.throwClassCast();
            return null;
        }
    }
    
    /**
     * Run on a node just placed before lockFreeListNode, it swings lockFreeListNode.prev to this,
     * but only while this.next still points at lockFreeListNode; otherwise it returns without
     * changes.
     */
    public final void helpRemoveFrom(LockFreeListNode lockFreeListNode) {
        while (true) {
            final LockFreeListNode oldPrev = (LockFreeListNode) UnsafeHolder.UNSAFE.getObjectVolatile(lockFreeListNode, LockFreeListNode.PREV_OFFSET);
            if (this.getNextRaw() != lockFreeListNode) {
                return;
            }
            Object currentPrev;
            do {
                final Unsafe unsafe = UnsafeHolder.UNSAFE;
                if (unsafe.compareAndSwapObject(lockFreeListNode, LockFreeListNode.PREV_OFFSET, oldPrev, this)) {
                    // If this was removed in the meantime, findValidPrev on the successor replaces
                    // the fresh back link with a live predecessor.
                    if (this.isRemoved()) {
                        lockFreeListNode.findValidPrev();
                    }
                    return;
                }
                currentPrev = unsafe.getObjectVolatile(lockFreeListNode, LockFreeListNode.PREV_OFFSET);
            } while (currentPrev == oldPrev);
        }
    }
    
    /**
     * Gives the successor whether or not this is removed, unwrapping the RemovedMarker's node when
     * one is present.
     */
    public final LockFreeListNode getNextNode() {
        final Object next = this.getNextRaw();
        final RemovedMarker removedMarker = (next instanceof RemovedMarker) ? ((RemovedMarker)next) : null;
        LockFreeListNode lockFreeListNode;
        if (removedMarker != null) {
            lockFreeListNode = removedMarker.node;
        }
        else {
            // getClass() throws NullPointerException on a null next before the cast.
            next.getClass();
            lockFreeListNode = (LockFreeListNode)next;
        }
        return lockFreeListNode;
    }
    
    /**
     * Live predecessor of this: findValidPrev while this is live, else the first non-removed node
     * reached by following prev links, which are not repaired on the way.
     */
    public final LockFreeListNode getLiveNode() {
        LockFreeListNode findValidPrev;
        if ((findValidPrev = this.findValidPrev()) == null) {
            Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile((Object)this, LockFreeListNode.PREV_OFFSET);
            while (((LockFreeListNode)objectVolatile).isRemoved()) {
                objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile((Object)objectVolatile, LockFreeListNode.PREV_OFFSET);
            }
            findValidPrev = (LockFreeListNode)objectVolatile;
        }
        return findValidPrev;
    }
    
    public boolean isRemoved() {
        // Removal is recorded only in next, so a removed node can still reach its successor
        // through the marker.
        return this.getNextRaw() instanceof RemovedMarker;
    }
    
    @Override
    public String toString() {
        return new NodeDescription((Object)this) + "@" + MapUtils2.identityHex((Object)this);
    }
    
    public final Object getNextRaw() {
        return UnsafeHolder.UNSAFE.getObjectVolatile((Object)this, LockFreeListNode.NEXT_OFFSET);
    }
    
    static {
        // Any reflection failure is rethrown as its own type, so class initialisation fails and
        // the offsets are never left unset.
        try {
            final Unsafe unsafe = UnsafeHolder.UNSAFE;
            NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_prev$volatile"));
            REMOVED_REF_OFFSET = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_removedRef$volatile"));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked throwables escape without being declared.
        // The method never returns, and its RuntimeException result only lets callers write throw.
        throw (T) thrown;
    }
}

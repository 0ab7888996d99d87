/*
 * Completion handler that is also a node of a lock-free list, bound through jobHandle to one job.
 * run() reads the job's state and does one of three things. If the state is this node, it swaps
 * the state to COMPLETING. If the state exposes a list, it unlinks this node from its own list.
 * Otherwise it returns. jobHandle must be set before run or toString, because getParentHandle
 * throws while it is unset.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ContinuationImpl2 extends LockFreeListNode implements VoidAction, Activatable2 {
    public AnimationJob jobHandle;

    public final AnimationJob getParentHandle() {
        AnimationJob job = this.jobHandle;
        if (job != null)
            return job;
        ComposeParcelUtils.throwUninitializedProperty("job");
        throw null;
    }

    public boolean isScoped() {
        return false;
    }

    public abstract void onCancellation(Throwable throwable);

    @Override
    public final void run() {
        AnimationJob job = getParentHandle();
        while (true) {
            Object raw = job.getState();
            if (!(raw instanceof ContinuationImpl2)) {
                // A state whose create() is non-null carries a list, so this node removes itself;
                // any other non-node state needs nothing.
                if (raw instanceof Activatable2 && ((Activatable2) raw).create() != null) {
                    // Unlink this node from its list
                    while (true) {
                        Object nextNode = getNextRaw();
                        // An existing removal marker or a self-link means the node is already out
                        // of the list.
                        if (nextNode instanceof RemovedMarker)
                            return;
                        if (nextNode == this)
                            return;
                        LockFreeListNode nextListNode = (LockFreeListNode) nextNode;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long offset = LockFreeListNode.REMOVED_REF_OFFSET;
                        // The successor's marker is cached inside the successor and created the
                        // first time it is needed.
                        RemovedMarker listNode = (RemovedMarker) unsafe.getObjectVolatile(nextListNode, offset);
                        if (listNode == null) {
                            listNode = new RemovedMarker(nextListNode);
                            unsafe.putObjectVolatile(nextListNode, offset, listNode);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeHolder.UNSAFE;
                            nextOffset = LockFreeListNode.NEXT_OFFSET;
                            // Swinging next from the successor to its marker deletes this node,
                            // and findValidPrev then runs on the old successor. A failed CAS is
                            // retried while next is unchanged; otherwise the outer loop reads it
                            // again.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, nextNode, listNode)) {
                                nextListNode.findValidPrev();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == nextNode);
                    }
                }
                return;
            }
            // A different node as the state leaves the state untouched.
            if (raw != this)
                break;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                stateOffset = AnimationJob.STATE_OFFSET;
                // If the swap loses a race, it is retried while the state still reads as this
                // node; otherwise the loop reads the new state again.
                if (unsafe.compareAndSwapObject(job, stateOffset, raw, JobStates.COMPLETING))
                    return;
            } while (unsafe.getObjectVolatile(job, stateOffset) == raw);
        }
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final EmptyState create() {
        return null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + MapUtils2.identityHex(this) + "[job@" + MapUtils2.identityHex(getParentHandle()) + ']';
    }
}

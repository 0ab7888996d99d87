/*
 * Node of a doubly linked list shared across threads. The next and prev links are volatile fields
 * read and written through Unsafe at field offsets found once in the static block. getNext reads a
 * next link holding RemovedMarker.INSTANCE as null. remove unlinks a node by making its nearest
 * live neighbours point at each other, and it retries while those neighbours turn out to be
 * removed. Subclasses define removal through isRemoved.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class ConcurrentListNode {
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class, Object.class, "_next$volatile");
    public static final long nextOffset;
    public static final AtomicReferenceFieldUpdater prevUpdater;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            nextOffset = unsafe.objectFieldOffset(ConcurrentListNode.class.getDeclaredField("_next$volatile"));
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentListNode.class, Object.class, "_prev$volatile");
            prevOffset = unsafe.objectFieldOffset(ConcurrentListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            // Rethrows the reflective failure unchecked, so a renamed or missing link field makes
            // class initialization fail.
            throw sneakyThrow(th);
        }
    }

    public abstract boolean isRemoved();

    public ConcurrentListNode(ErrorResult prev) {
        this._prev$volatile = prev;
    }

    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    public final ConcurrentListNode getNext() {
        Object objPut = UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
        if (objPut == RemovedMarker.INSTANCE) {
            return null;
        }
        return (ConcurrentListNode) objPut;
    }

    // Links the nearest live neighbours of this node to each other, skipping removed nodes.
    public final void remove() {
        // A node with no successor, whether null or the marker, is left linked and the method
        // returns at once.
        if (getNext() == null) {
            return;
        }
        ConcurrentListNode prev;
        ConcurrentListNode next;
        do {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long j = prevOffset;
            // Walks backwards past removed nodes until it reaches a live node or null.
            for (prev = (ConcurrentListNode) unsafe.getObjectVolatile(this, j); prev != null && prev.isRemoved(); prev = (ConcurrentListNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, j)) {
            }
            next = getNext();
            // Throws NullPointerException if the successor has vanished since the check at the
            // top.
            next.getClass();
            // Stops at a removed node whose next is null, so next is never null here.
            while (next.isRemoved()) {
                ConcurrentListNode next2 = next.getNext();
                if (next2 == null) {
                    break;
                }
                next = next2;
            }
            Unsafe unsafe2;
            Object objPut3;
            // Retried until casReplaceField succeeds. A null prev link stays null. Example: for A,
            // removed B, C, this sets C's prev to A and then A's next to C.
            do {
                unsafe2 = UnsafeHolder.UNSAFE;
                objPut3 = unsafe2.getObjectVolatile(next, j);
            } while (!EnumNameTables.casReplaceField(next, objPut3, objPut3 == null ? null : prev));
            if (prev != null) {
                unsafe2.putObjectVolatile(prev, nextOffset, next);
            }
        } while (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

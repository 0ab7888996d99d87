/*
 * Queue of Runnable tasks built from linked QueueSegment blocks. A volatile field holds the
 * current segment, and all reads and swaps of it go through Unsafe at coreOffset. addLast and
 * removeFirstOrNull hand the work to the current segment. When the segment reports that it cannot
 * take the operation, they move the field to getNext() with compare-and-swap and retry. size reads
 * only the current segment's packed state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater coreUpdater;
    public static final long coreOffset;
    /**
     * The first segment is built with 8 and false; later segments come only from getNext().
     */
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
        coreUpdater = newUpdater;
        try {
            // Both handles refer to the same field; the methods below use only the Unsafe offset.
            coreOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Generic erasure makes this cast a no-op, so any Throwable, checked or not, is rethrown
     * unchanged. Writing throw rethrow(th) lets the compiler see that coreOffset is never left
     * unassigned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final boolean addLast(Runnable task) {
        while (true) {
            QueueSegment queueSegment = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset);
            int addLast = queueSegment.offerSlot(task);
            // offerSlot result 0 means the task was stored, 1 means move to the next segment and
            // retry, and 2 means refuse the task with false. Any other value loops again on the
            // same segment.
            if (addLast == 0) {
                return true;
            }
            if (addLast == 1) {
                QueueSegment nextSegment = queueSegment.getNext();
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                } while (!unsafe.compareAndSwapObject(this, coreOffset, queueSegment, nextSegment) && unsafe.getObjectVolatile(this, coreOffset) == queueSegment);
            } else if (addLast == 2) {
                return false;
            }
        }
    }

    public final int size() {
        QueueSegment queueSegment = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset);
        // The head and tail counters are packed into one long, read atomically so both come from
        // the same moment.
        long state = UnsafeHolder.UNSAFE.getLongVolatile(queueSegment, QueueSegment.STATE_OFFSET);
        // tail (bits 30-59) minus head (bits 0-29), kept to 30 bits
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object removeFirstOrNull() {
        while (true) {
            QueueSegment queueSegment = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset);
            Object task = queueSegment.pollSlot();
            // FROZEN_REMOVED is a sentinel meaning this segment can no longer serve removals. Any
            // other value, including null, is returned to the caller.
            if (task != QueueSegment.FROZEN_REMOVED) {
                return task;
            }
            QueueSegment nextSegment = queueSegment.getNext();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, coreOffset, queueSegment, nextSegment)
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, coreOffset) == queueSegment) {
            }
        }
    }
}

/*
 * Provides swap and compare-and-set on an AbstractFuture3's listeners, waiters and value fields by
 * locking on the future itself. Each check-then-write is therefore atomic with respect to other
 * calls here on the same future. Comparisons are by reference, and the two node setters are plain
 * writes with no lock.
 */
package unnamed;

public final class SynchronizedAtomicHelper extends HeatmapUtils {
    @Override
    public final ErrorHolder clearWaiter(AbstractFuture3 futureState) {
        ErrorHolder errorHolder;
        ErrorHolder errorHolder2 = ErrorHolder.TOMBSTONE;
        synchronized (futureState) {
            errorHolder = futureState.listeners;
            // Swaps in the TOMBSTONE marker and returns the previous list. Once the marker is
            // present the call returns it and writes nothing, so only the first caller gets the
            // real list.
            if (errorHolder != errorHolder2) {
                futureState.listeners = errorHolder2;
            }
        }
        return errorHolder;
    }

    @Override
    public final ThreadNode clearWriter(AbstractFuture3 futureState) {
        ThreadNode threadNode;
        ThreadNode threadNode2 = ThreadNode.UNOWNED;
        synchronized (futureState) {
            threadNode = futureState.waiters;
            // Same pattern for waiters, using the UNOWNED marker.
            if (threadNode != threadNode2) {
                futureState.waiters = threadNode2;
            }
        }
        return threadNode;
    }

    @Override
    public final void setNext(ThreadNode threadNode, ThreadNode threadNode2) {
        threadNode.next = threadNode2;
    }

    @Override
    public final void setWaiter(ThreadNode threadNode, Thread thread) {
        threadNode.owner = thread;
    }

    @Override
    public final boolean compareAndSetFirst(AbstractFuture3 futureState, ErrorHolder errorHolder, ErrorHolder errorHolder2) {
        synchronized (futureState) {
            if (futureState.listeners != errorHolder) {
                return false;
            }
            futureState.listeners = errorHolder2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(AbstractFuture3 abstractFuture3, Object obj, Object obj2) {
        synchronized (abstractFuture3) {
            if (abstractFuture3.value != obj) {
                return false;
            }
            abstractFuture3.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiter(AbstractFuture3 abstractFuture3, ThreadNode threadNode, ThreadNode threadNode2) {
        synchronized (abstractFuture3) {
            if (abstractFuture3.waiters != threadNode) {
                return false;
            }
            abstractFuture3.waiters = threadNode2;
            return true;
        }
    }
}

/*
 * Groups five field updaters for atomic access to future and waiter-node fields. Each cas method
 * retries a failed compareAndSet while the field still holds the expected reference, and returns
 * false once it holds another one. setNext and setThread use lazySet. The two getAndClear methods
 * swap in a sentinel and return the previous value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceCasUpdaters extends HashUtils {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater ownerUpdater;

    public ReferenceCasUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater, AtomicReferenceFieldUpdater ownerUpdater) {
        super();
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
        this.ownerUpdater = ownerUpdater;
    }

    /**
     * Returns true as soon as the swap succeeds. False comes only after a failed swap when a read
     * finds a reference other than expect, compared by identity.
     */
    public final boolean casValue(AbstractFuture future, ExecutorTask2 expect, ExecutorTask2 update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                break;
            }

            if (updater.get(future) != expect) {
                return false;
            }
        } while (true);
        return true;
    }

    public final boolean casOwner(AbstractFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.ownerUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                break;
            }

            if (updater.get(future) != expect) {
                return false;
            }
        } while (true);
        return true;
    }

    public final boolean casState(AbstractFuture future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                break;
            }

            if (updater.get(future) != expect) {
                return false;
            }
        } while (true);
        return true;
    }

    /**
     * With lazySet, the write may become visible to other threads later than a volatile store
     * would.
     */
    public final void setNext(WaiterNode node, WaiterNode next) {
        this.nextUpdater.lazySet(node, next);
    }

    public final void setThread(WaiterNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    /**
     * Returns the previous value and leaves EMPTY in the field, so an immediate second call
     * returns EMPTY.
     */
    public final ExecutorTask2 getAndClearValue(AbstractFuture self) {
        ExecutorTask2 EMPTY = ExecutorTask2.EMPTY;
        return (ExecutorTask2) this.valueUpdater.getAndSet(self, EMPTY);
    }

    /**
     * Returns the previous waiter and leaves UNINITIALIZED in the field.
     */
    public final WaiterNode getAndClearState(AbstractFuture self) {
        WaiterNode UNINITIALIZED = WaiterNode.UNINITIALIZED;
        return (WaiterNode) this.stateUpdater.getAndSet(self, UNINITIALIZED);
    }
}

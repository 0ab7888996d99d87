/*
 * Supplies the CssUtils atomic hooks for AbstractFuture and its Waiter nodes through five
 * AtomicReferenceFieldUpdater instances: a waiter's thread and next link, and a future's waiters,
 * listeners and value. The two setters write with lazySet, while each compare-and-set routes the
 * matching updater through LocalMapConfig.compareAndSetField.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterAtomicHelper
extends CssUtils {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater futureWaitersUpdater;
    public final AtomicReferenceFieldUpdater futureListenersUpdater;
    public final AtomicReferenceFieldUpdater futureValueUpdater;

    /**
     * Which field each updater drives is fixed only by argument position, so callers must pass
     * them in thread, next, waiters, listeners, value order.
     */
    public UpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterThreadUpdater = threadUpdater;
        this.waiterNextUpdater = nextUpdater;
        this.futureWaitersUpdater = waitersUpdater;
        this.futureListenersUpdater = listenersUpdater;
        this.futureValueUpdater = valueUpdater;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        // lazySet orders this write after earlier writes, but other threads may see it later than
        // they would see a volatile write.
        this.waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.waiterThreadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean compareAndSetListeners(AbstractFuture future, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.futureListenersUpdater;
        // The boolean result from compareAndSetField is passed back unchanged to the caller.
        return LocalMapConfig.compareAndSetField(atomicReferenceFieldUpdater, future, expect, update);
    }

    @Override
    public final boolean compareAndSetValue(AbstractFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.futureValueUpdater;
        return LocalMapConfig.compareAndSetField(atomicReferenceFieldUpdater, future, expect, update);
    }

    @Override
    public final boolean compareAndSetWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = this.futureWaitersUpdater;
        return LocalMapConfig.compareAndSetField(atomicReferenceFieldUpdater, future, expect, update);
    }
}

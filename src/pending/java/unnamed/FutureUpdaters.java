package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Field updaters for the atomic parts of a future's state and of its waiter nodes.
 */
public final class FutureUpdaters {
    public static final AtomicReferenceFieldUpdater listenersUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture3.class, ErrorHolder.class, "listeners");
    public static final AtomicReferenceFieldUpdater waitersUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture3.class, ThreadNode.class, "waiters");
    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture3.class, Object.class, "value");
    public static final AtomicReferenceFieldUpdater nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ThreadNode.class, ThreadNode.class, "next");
    public static final AtomicReferenceFieldUpdater threadUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ThreadNode.class, Thread.class, "owner");

    private FutureUpdaters() {
    }
}

/*
 * Holds shared reflective updaters for compare-and-set on a waiter node's owner and next fields
 * and on a future's waiters, listeners and value fields, created once when the class loads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaters extends HeatmapUtils {
    /**
     * newUpdater fails class initialisation if a named field is missing, not volatile or not of
     * the stated type, so these names must match the target classes exactly.
     */
    public static final AtomicReferenceFieldUpdater<ThreadNode, Thread> threadOwnerUpdater =
        AtomicReferenceFieldUpdater.newUpdater(ThreadNode.class, Thread.class, "owner");
    public static final AtomicReferenceFieldUpdater<ThreadNode, ThreadNode> nextUpdater =
        AtomicReferenceFieldUpdater.newUpdater(ThreadNode.class, ThreadNode.class, "next");
    public static final AtomicReferenceFieldUpdater<AbstractFuture3, ThreadNode> waitersUpdater =
        AtomicReferenceFieldUpdater.newUpdater(AbstractFuture3.class, ThreadNode.class, "waiters");
    public static final AtomicReferenceFieldUpdater<AbstractFuture3, ErrorHolder> listenersUpdater =
        AtomicReferenceFieldUpdater.newUpdater(AbstractFuture3.class, ErrorHolder.class, "listeners");
    public static final AtomicReferenceFieldUpdater<AbstractFuture3, Object> valueUpdater =
        AtomicReferenceFieldUpdater.newUpdater(AbstractFuture3.class, Object.class, "value");
}

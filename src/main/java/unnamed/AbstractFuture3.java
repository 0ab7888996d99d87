/*
 * Holds a future's shared state (the volatile waiters list, value and listeners) and, once at
 * class load, picks the HeatmapUtils helper that updates it atomically. The static block reads a
 * system property for whether cancellations get a cause. When java.runtime.name contains "Android"
 * or is null, it tries UnsafeIntrinsics, then FieldUpdaters, then SynchronizedAtomicHelper.
 * Otherwise it tries FieldUpdaters and falls back to the synchronized helper. releaseWaiters
 * unlinks released nodes from the waiters list without locking, going back to the head whenever it
 * sees a concurrent change.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractFuture3 implements ExecutableFuture {
    public static final Object NULL_SENTINEL = new Object();
    public static final LazyLogger LOG_HOLDER = new LazyLogger(AbstractFuture3.class);
    public static final boolean GENERATE_CANCELLATION_CAUSE;
    public static final HeatmapUtils ATOMIC_HELPER;
    public volatile ThreadNode waiters;
    public volatile Object value;
    public volatile ErrorHolder listeners;

    static {
        boolean generateCause;

        // A SecurityException from the property read, for example under a security manager, leaves
        // the flag false.
        try {
            generateCause = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
        } catch (SecurityException e) {
            generateCause = false;
        }

        GENERATE_CANCELLATION_CAUSE = generateCause;
        String javaRuntimeName = System.getProperty("java.runtime.name", "");
        Throwable atomicHelperFailure = null;
        Throwable reflectionFailure = null;
        HeatmapUtils helper;
        if (javaRuntimeName == null || javaRuntimeName.contains("Android")) {
            try {
                helper = new UnsafeIntrinsics();
            } catch (Exception | Error unsafeFailure) {
                // The first failure is kept so it can be logged next to the second one if
                // FieldUpdaters also fails.
                atomicHelperFailure = unsafeFailure;

                try {
                    helper = new FieldUpdaters();
                } catch (Exception | Error fieldUpdaterFailure) {
                    reflectionFailure = fieldUpdaterFailure;
                    helper = new SynchronizedAtomicHelper();
                }
            }
        } else {
            try {
                helper = new FieldUpdaters();
            } catch (NoClassDefFoundError e) {
                helper = new SynchronizedAtomicHelper();
            }
        }

        ATOMIC_HELPER = helper;
        // Logging happens only when both UnsafeIntrinsics and FieldUpdaters failed, so both causes
        // are set here; a lone UnsafeIntrinsics failure is not logged.
        if (reflectionFailure != null) {
            LazyLogger logHolder = LOG_HOLDER;
            Level severe = Level.SEVERE;
            logHolder.getLogger().logp(severe, "com.google.common.util.concurrent.AbstractFutureState", "<clinit>", "UnsafeAtomicHelper is broken!", atomicHelperFailure);
            Logger logger = logHolder.getLogger();
            logger.logp(severe, "com.google.common.util.concurrent.AbstractFutureState", "<clinit>", "AtomicReferenceFieldUpdaterAtomicHelper is broken!", reflectionFailure);
        }
    }

    /**
     * Clearing the owner marks this node as released; the walk then unlinks every node whose owner
     * is null, including nodes released by other threads.
     */
    public final void releaseWaiters(ThreadNode node) {
        node.owner = null;

        restart:
        while (true) {
            ThreadNode head = this.waiters;
            // A head equal to ThreadNode.UNOWNED ends the call without walking the list.
            if (head != ThreadNode.UNOWNED) {
                ThreadNode pred = null;

                ThreadNode next;
                for (ThreadNode currentWaiter = head; currentWaiter != null; currentWaiter = next) {
                    next = currentWaiter.next;
                    if (currentWaiter.owner != null) {
                        // Nodes that still have an owner stay linked and become the predecessor
                        // for the next splice.
                        pred = currentWaiter;
                    } else if (pred != null) {
                        pred.next = next;
                        // If the predecessor was itself released meanwhile, the splice may have
                        // gone onto a node that is already unlinked, so the walk starts over from
                        // the head.
                        if (pred.owner == null) {
                            continue restart;
                        }
                    } else {
                        HeatmapUtils atomicHelper = ATOMIC_HELPER;
                        // A released node at the head is removed by a compare-and-set of the head;
                        // if another thread changed the head first, the walk restarts.
                        if (!atomicHelper.compareAndSetWaiter(this, currentWaiter, next)) {
                            continue restart;
                        }
                    }
                }

                return;
            }

            return;
        }
    }

    public abstract Throwable createThrowable();
}

/*
 * Implements the HashUtils atomic helpers for AbstractFuture and WaiterNode with sun.misc.Unsafe.
 * The static initializer obtains an Unsafe instance, directly or through a privileged action after
 * a SecurityException. It then records the offsets of AbstractFuture's default_, throws_ and value
 * fields and WaiterNode's thread and next fields. The cas methods swap those fields atomically,
 * the put methods write waiter fields with plain stores, and getHead and getTail swap in a
 * sentinel and return the value they replaced.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAccess2 extends HashUtils {
    public static final Unsafe UNSAFE;
    public static final long headOffset;
    public static final long tailOffset;
    public static final long stateOffset;
    public static final long threadOffset;
    public static final long nextOffset;

    @Override
    public final boolean casTail(AbstractFuture future, ExecutorTask2 expect, ExecutorTask2 update) {
        // Retries while the field still holds the expected value.
        while (true) {
            boolean result = UNSAFE.compareAndSwapObject(future, tailOffset, expect, update);
            if (result) {
                return true;
            } else {
                // A plain read decides the outcome: a value different from expect means another
                // thread won, and the method reports false.
                Object cmp = UNSAFE.getObject(future, (long) tailOffset);
                if (cmp != expect) {
                    return false;
                }
            }
        }
    }

    @Override
    public final boolean casState(AbstractFuture future, Object expect, Object update) {
        // Retries while the field still holds the expected value.
        while (true) {
            boolean result = UNSAFE.compareAndSwapObject(future, stateOffset, expect, update);
            if (result) {
                return true;
            } else {
                Object cmp = UNSAFE.getObject(future, (long) stateOffset);
                if (cmp != expect) {
                    return false;
                }
            }
        }
    }

    @Override
    public final boolean casHead(AbstractFuture future, WaiterNode expect, WaiterNode update) {
        // Retries while the field still holds the expected value.
        while (true) {
            boolean result = UNSAFE.compareAndSwapObject(future, headOffset, expect, update);
            if (result) {
                return true;
            } else {
                Object cmp = UNSAFE.getObject(future, (long) headOffset);
                if (cmp != expect) {
                    return false;
                }
            }
        }
    }

    @Override
    public final void putNext(WaiterNode node, WaiterNode newNext) {
        // A plain store, with no ordering guarantee of its own.
        UNSAFE.putObject(node, nextOffset, newNext);
    }

    @Override
    public final void putThread(WaiterNode node, Thread newThread) {
        UNSAFE.putObject(node, threadOffset, newThread);
    }

    @Override
    public final ExecutorTask2 getTail(AbstractFuture future) {
        ExecutorTask2 currentTail;
        do {
            // The loop ends when EMPTY is already in place, in which case EMPTY is returned, or
            // when the current tail is swapped for EMPTY, in which case the old tail is returned.
            // The caller that wins the swap gets that tail, and later callers see EMPTY until
            // another tail is installed.
            currentTail = future.throws_;
        } while (ExecutorTask2.EMPTY != currentTail && !casTail(future, currentTail, ExecutorTask2.EMPTY));
        return currentTail;
    }

    @Override
    public final WaiterNode getHead(AbstractFuture future) {
        WaiterNode currentHead;
        do {
            // Same pattern as getTail, using UNINITIALIZED as the sentinel for the waiter list
            // head.
            currentHead = future.default_;
        } while (WaiterNode.UNINITIALIZED != currentHead && !casHead(future, currentHead, WaiterNode.UNINITIALIZED));
        return currentHead;
    }

    static {
        Unsafe unsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException when the caller was not loaded by the boot
            // class loader, which is why the privileged fallback follows.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException ignored) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new PrivilegedAction2((byte) 0));
            } catch (PrivilegedActionException e) {
                // If the privileged lookup fails, the cause is reported through
                // Logger2.failWithCause.
                Logger2.failWithCause("Could not initialize intrinsics", e.getCause());
                throw null;
            }
        }
        try {
            // Offsets are looked up by field name, so renaming any of these fields in
            // AbstractFuture or WaiterNode makes class initialization fail with
            // NoSuchFieldException.
            headOffset = unsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField("default_"));
            tailOffset = unsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField("throws_"));
            stateOffset = unsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField("value"));
            threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("thread"));
            nextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("next"));
            // UNSAFE is assigned only after every offset has been found.
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e) {
            ErrorHandler.propagate(e);
            throw null;
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged; only NoSuchFieldException goes to
            // ErrorHandler.propagate.
            throw e;
        }
    }
}

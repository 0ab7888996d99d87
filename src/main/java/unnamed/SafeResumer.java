/*
 * Wraps a continuation and settles the race between resuming and suspending with one volatile
 * decision field changed by compare-and-swap. afterResume and afterCompletion both go through this
 * decision. A result that arrives after suspension is dispatched to the intercepted delegate, and
 * any further resume fails.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import sun.misc.Unsafe;

public final class SafeResumer extends InterceptedContinuation {
    public static final long DECISION_OFFSET;
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is required for the lock-free compare-and-swap in afterResume. A
            // lookup failure is rethrown unchecked from class init.
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SafeResumer.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void afterResume(Object result) {
        Unsafe unsafe;
        long offset;
        // 0 = not yet decided, 1 = caller suspended, 2 = resumed before suspension
        do {
            // A failed swap means another thread changed the decision; the loop rereads it and
            // takes the branch for the new state.
            unsafe = UnsafeAccess.UNSAFE;
            offset = SafeResumer.DECISION_OFFSET;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    // The caller has already suspended, so the unwrapped result is dispatched
                    // through the delegate's interceptor.
                    DispatchedCoroutines.dispatch(ContinuationInterceptorHelper.intercepted(this.delegate), CoreUtils.unwrapValue(result));
                    return;
                }
                // Any state other than 0 or 1 means a result was already delivered.
                ErrorHelpers.illegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    @Override
    public final void afterCompletion(Object result) {
        afterResume(result);
    }

    public SafeResumer(Continuation3 continuation, CoroutineContext context) {
        super(continuation, context);
    }

    /**
     * Rethrows any Throwable unchecked through an erased generic cast; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs a wrapped handler on cancellation at most once, using an Unsafe compare-and-swap on a
 * volatile int so that repeated or concurrent calls cannot run it twice.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleInvokeHandler extends ContinuationImpl2 {
    private volatile int _invoked$volatile;
    public final Function1 handler;

    /**
     * Offset of _invoked$volatile, looked up once at class load; a lookup failure is rethrown
     * unchecked.
     */
    public static final long invokedOffset;

    static {
        try {
            invokedOffset = UnsafeHolder.unsafe.objectFieldOffset(SingleInvokeHandler.class.getDeclaredField("_invoked$volatile"));
        }
        catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public SingleInvokeHandler(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onCancellation(Throwable exception) {
        // Only the first call flips the flag and runs the handler.
        if (UnsafeHolder.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.handler.invoke(exception);
        }
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    /**
     * The generic cast lets any Throwable escape unchecked; the return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

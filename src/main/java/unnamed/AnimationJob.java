package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The raw state of a job, which its completion handlers (ContinuationImpl2) read and swap through
 * STATE_OFFSET: a JobStates value while no handler is installed, a single handler, a handler list
 * (EmptyState, wrapped in a ScopeWrapper while not started), or the final value once complete.
 */
public class AnimationJob {
    public static final long STATE_OFFSET;
    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(AnimationJob.class, Object.class, "_state$volatile");
    private volatile Object _state$volatile;

    public AnimationJob(boolean active) {
        this._state$volatile = active ? JobStates.COMPLETING : JobStates.NEW;
    }

    public final Object getState() {
        return this._state$volatile;
    }

    /**
     * Starts a job that is still new from the state read: 1 when this call started it, 0 when it
     * was already started or complete, -1 when the state changed meanwhile (read it again).
     */
    public final int tryStart(Object state) {
        if (state instanceof JobStates) {
            if (((JobStates) state).active) {
                return 0;
            }
            return STATE_UPDATER.compareAndSet(this, state, JobStates.COMPLETING) ? 1 : -1;
        }
        if (state instanceof ScopeWrapper) {
            return STATE_UPDATER.compareAndSet(this, state, ((ScopeWrapper) state).scope) ? 1 : -1;
        }
        return 0;
    }

    /** Why the completed job ended: its failure as a cancellation, or a plain one when it completed normally. */
    public final CancellationException getCancellationException() {
        Object state = getState();
        if (state instanceof Activatable2) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        if (state instanceof ExceptionResult && ((ExceptionResult) state).exception != null) {
            Throwable cause = ((ExceptionResult) state).exception;
            if (cause instanceof CancellationException) {
                return (CancellationException) cause;
            }
            CancellationException cancellation = new CancellationException(cause.getMessage());
            cancellation.initCause(cause);
            return cancellation;
        }
        return new CancellationException(getClass().getSimpleName() + " has completed normally");
    }

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(AnimationJob.class.getDeclaredField("_state$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

/**
 * The raw state of a job, which its completion handlers (ContinuationImpl2) read and swap through
 * STATE_OFFSET: a JobStates value while no handler is installed, a single handler, a handler list
 * (EmptyState, wrapped in a ScopeWrapper while not started), or the final value once complete.
 */
public class AnimationJob {
    public static final long STATE_OFFSET;
    private volatile Object _state$volatile;

    public AnimationJob(boolean active) {
        this._state$volatile = active ? JobStates.COMPLETING : JobStates.NEW;
    }

    public final Object getState() {
        return this._state$volatile;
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

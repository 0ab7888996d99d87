package unnamed;

/**
 * The keep-alive time one transport read from its factory's AtomicBackoff when it was created.
 * Raising it (TaskRunnable kind 15) only takes when the shared time still holds this value, so
 * several transports failing at once raise it once. mode tells the holder's kind.
 */
public final class BackoffState {
    public final AtomicBackoff keepAliveManager;
    public final long currentNanos;
    public final byte mode;

    public BackoffState(AtomicBackoff keepAliveManager, long currentNanos, byte mode) {
        this.keepAliveManager = keepAliveManager;
        this.currentNanos = currentNanos;
        this.mode = mode;
    }
}

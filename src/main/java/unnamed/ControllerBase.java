package unnamed;

/**
 * Base of the back-gesture callbacks: enabled when built as such, told when a gesture starts
 * (subscribe), progresses (trySend), completes (dispatchReset) or is cancelled (onRelease).
 * The renderer's request tracker keeps its current request slot in slot.
 */
public abstract class ControllerBase {
    public boolean enabled;
    public Object slot;

    public ControllerBase(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void subscribe(BackEventCompat channel);

    public abstract void trySend(BackEventCompat channel);

    public abstract void dispatchReset();

    public abstract void onRelease();
}

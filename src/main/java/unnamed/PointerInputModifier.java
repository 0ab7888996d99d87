package unnamed;

/**
 * A pointer-input node that runs its handler in a coroutine: the handler is restarted by a reset
 * (its keys or handler class changed) and cancelled when the pointer input is cancelled.
 */
public interface PointerInputModifier {
    /** Cancels the running handler so that the next event starts it again. */
    void onCancelReset();

    /** Cancels the running handler because the pointer input was cancelled. */
    void onCancelPointer();

    /** Restarts pointer input: the running handler is cancelled and the next event starts it anew. */
    default void resetPointerInput() {
        onCancelReset();
    }
}

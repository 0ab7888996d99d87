package unnamed;

/**
 * What an effect returns to undo its setup: dispose() tears it down. Implementations name their
 * teardown run, cleanup, onFinish or onEvent; dispose() calls all four hooks, and each
 * implementation overrides exactly one of them, so its own teardown runs once. A hook an
 * implementation does not override does nothing. It is the served runtime's DisposableEffectResult,
 * so a DisposableEffect of the served runtime takes it as its teardown.
 */
public interface Runnable2 extends androidx.compose.runtime.DisposableEffectResult {
    @Override
    default void dispose() {
        run();
        cleanup();
        onFinish();
        onEvent();
    }

    default void run() {
    }

    default void cleanup() {
    }

    default void onFinish() {
    }

    default void onEvent() {
    }
}

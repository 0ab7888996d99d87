package unnamed;

/**
 * A resource or subscription that can be released once. It is also a Callback2, whose invoke
 * disposes it, so the DisposableHelper slots hold either kind. An implementation overrides one of
 * dispose and invoke; each hands on to the other.
 */
public interface Disposable extends Callback2 {
    default void dispose() {
        invoke();
    }

    /** Cancelling with a cause (as a job is cancelled) disposes it; the cause is not kept. */
    default void cancel(java.util.concurrent.CancellationException cause) {
        dispose();
    }

    @Override
    default void invoke() {
        dispose();
    }
}

package unnamed;

/**
 * A resource or subscription that can be released once. It is also a Callback2, whose invoke
 * disposes it, so the DisposableHelper slots hold either kind.
 */
public interface Disposable extends Callback2 {
    void dispose();

    @Override
    default void invoke() {
        dispose();
    }
}

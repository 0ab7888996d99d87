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

    @Override
    default void invoke() {
        dispose();
    }
}

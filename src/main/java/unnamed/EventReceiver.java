package unnamed;

/**
 * Combines IndexedValueProvider and Disposable (a Callback2) and declares no members of its own.
 */
public interface EventReceiver extends IndexedValueProvider, Disposable {
}

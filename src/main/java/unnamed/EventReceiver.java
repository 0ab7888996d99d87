package unnamed;

/**
 * Combines IndexedValueProvider and Callback2 and declares no members of its own.
 */
public interface EventReceiver extends IndexedValueProvider, Callback2 {
}

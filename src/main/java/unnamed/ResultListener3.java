package unnamed;

/**
 * Callback that receives a result together with the key it belongs to.
 */
public interface ResultListener3 {
    void onResult(AccessibilityKey key, Object result);

    /** onResult under the name the semantics setters call it by. */
    default void set(AccessibilityKey key, Object value) {
        onResult(key, value);
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The semantics properties a semantics block sets, by key. enabled tells whether the node merges
 * the semantics of its descendants into its own.
 */
public final class SemanticsConfiguration implements ResultListener3 {
    public boolean enabled;
    public final Map<AccessibilityKey, Object> props = new LinkedHashMap<>();

    @Override
    public void onResult(AccessibilityKey key, Object result) {
        this.props.put(key, result);
    }

    public final Map<AccessibilityKey, Object> getProperties() {
        return this.props;
    }

    /** The value set for key; a key that was never set is an error. */
    public final Object valueOf(AccessibilityKey key) {
        if (!this.props.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return this.props.get(key);
    }
}

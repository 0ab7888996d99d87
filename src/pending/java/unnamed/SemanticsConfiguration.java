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
}

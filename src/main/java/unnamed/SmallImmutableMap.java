/*
 * Persistent map from ReactiveState keys to ValueSource2 values over a tree of MapNode nodes.
 * Lookups with keys or values of any other type report absence without touching the tree. put
 * never changes this map: it returns the same instance when the tree is unchanged, or a new map
 * around the new root. builder hands out a mutable TypedHashMap seeded from this map.
 */
package unnamed;

import java.util.Map;

public final class SmallImmutableMap extends BackingMap implements ConstantsHolder {
    /**
     * Shared empty map: an empty root node and a size of 0.
     */
    public static final SmallImmutableMap EMPTY = new SmallImmutableMap(MapNode.EMPTY_NODE, 0);

    @Override
    public final boolean containsKey(Object key) {
        // Keys that are not ReactiveState cannot be present, so this returns false without a
        // lookup.
        if (!(key instanceof ReactiveState)) {
            return false;
        }
        return super.containsKey((ReactiveState) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof ValueSource2)) {
            return false;
        }
        return super.containsValue((ValueSource2) value);
    }

    @Override
    public final CompactHashMap builder() {
        // The builder keeps a reference to this map in view.
        TypedHashMap builder = new TypedHashMap(this);
        builder.view = this;
        return builder;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof ReactiveState)) {
            return null;
        }
        return (ValueSource2) super.get((ReactiveState) key);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof ReactiveState)) {
            // For a foreign key type, the caller's default comes back unchanged.
            return obj2;
        }
        return (ValueSource2) super.getOrDefault((ReactiveState) obj, (ValueSource2) obj2);
    }

    public final SmallImmutableMap put(ReactiveState key, ValueSource2 value) {
        int hashCode = key.hashCode();
        // Inserts from the root at shift 0 using the key's hash. A null result means nothing
        // changed, so this same map is returned.
        BottomSheetInsetsListener changed = root.put(key, hashCode, 0, value);
        if (changed == null) {
            return this;
        }
        // The size grows only when changed.running is set. For example, putting a new key into
        // EMPTY yields a map of size 1.
        return new SmallImmutableMap((MapNode) changed.target, size + (changed.running ? 1 : 0));
    }

    public SmallImmutableMap(MapNode root, int count) {
        super(root, count);
    }
}

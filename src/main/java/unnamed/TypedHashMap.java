/*
 * Map of ReactiveState keys to ValueSource2 values built on CompactHashMap. Each lookup override
 * checks the argument's type first and returns false, null or the given default for other types
 * instead of casting them. snapshot caches a SmallImmutableMap in view and builds a new one only
 * when the map's root node differs from the cached one.
 */
package unnamed;

public final class TypedHashMap extends CompactHashMap {

    public SmallImmutableMap view;

    public TypedHashMap(BackingMap backing) {
        super(backing);
    }

    @Override
    public final boolean containsKey(Object o) {
        // The instanceof check keeps a key of another type away from the typed super call, where
        // the cast would throw ClassCastException.
        return (o instanceof ReactiveState) && super.containsKey((ReactiveState) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        return (o instanceof ValueSource2) && super.containsValue((ValueSource2) o);
    }

    @Override
    public final Object get(Object o) {
        return o instanceof ReactiveState ? (ValueSource2) super.get((ReactiveState) o) : null;
    }

    @Override
    public final Object getOrDefault(Object o, Object defaultValue) {
        // A key that is not a ReactiveState gets the caller's default back unchanged, without
        // casting it to ValueSource2.
        return o instanceof ReactiveState ? (ValueSource2) super.getOrDefault((ReactiveState) o, (ValueSource2) defaultValue) : defaultValue;
    }

    @Override
    public final Object remove(Object o) {
        return o instanceof ReactiveState ? (ValueSource2) super.remove((ReactiveState) o) : null;
    }

    // Rebuilds the cached map when the root node has changed since it was made
    @Override
    public final SmallImmutableMap snapshot() {
        SmallImmutableMap current;
        MapNode node = root;
        // view must be set before the first call, since a null view makes current.root throw
        // NullPointerException.
        current = view;
        if (node != current.root) {
            // Each rebuild also replaces lookup with a new PurchaseVerificationLogger before
            // building the new map from root and threshold.
            lookup = new PurchaseVerificationLogger((byte)9);
            current = new SmallImmutableMap(root, threshold);
        }
        // Storing the result in view means later calls with the same root return this cached
        // object.
        return view = current;
    }
}

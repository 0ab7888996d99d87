/*
 * Presents a String-to-JsonNode map as a read-only JSON object node. Lookups, size, views and
 * hashCode go to the wrapped map, while every mutating Map method, defaults such as compute and
 * merge included, throws UnsupportedOperationException. Keys that aren't Strings and values that
 * aren't JsonNodes are treated as absent instead of being passed on. Serialization goes through
 * MapSerializer, named in the class annotation.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

@SerializableWith(with = MapSerializer.class)
public final class ReadOnlyMap extends JsonNode implements Map, MappedMarker {
    public static final SerializerProvider4 Companion = new SerializerProvider4();
    /**
     * Kept as passed in, not copied, so later changes to that map show through this node.
     */
    public final Map delegate;

    public ReadOnlyMap(Map map) {
        super();
        // A null map throws NullPointerException here instead of at first use.
        map.getClass();
        this.delegate = map;
    }

    /**
     * This and every other mutator below throw the same exception with the same message, whatever
     * the arguments.
     */
    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A non-String key, null included, returns false without consulting the delegate.
        if (!(obj instanceof String)) {
            return false;
        }
        String str = (String) obj;
        return this.delegate.containsKey(str);
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Likewise, only JsonNode values are looked up; anything else, null included, gives false.
        if (!(obj instanceof JsonNode)) {
            return false;
        }
        JsonNode jsonNode = (JsonNode) obj;
        return this.delegate.containsValue(jsonNode);
    }

    /**
     * The entry, key and value views are the delegate's own, returned without wrapping.
     */
    @Override // java.util.Map
    public final Set entrySet() {
        return this.delegate.entrySet();
    }

    /**
     * obj itself is compared with the delegate through ComposeParcelUtils.nullSafeEquals, with the
     * delegate as the first argument.
     */
    @Override
    public final boolean equals(Object obj) {
        return ComposeParcelUtils.nullSafeEquals(this.delegate, obj);
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        // A non-String key gives null, just as a missing key does. A found value is cast to
        // JsonNode, so a delegate holding any other type throws ClassCastException here.
        if (!(obj instanceof String)) {
            return null;
        }
        String str = (String) obj;
        return (JsonNode) this.delegate.get(str);
    }

    /**
     * Equals the delegate's hash, so it matches that of the underlying map.
     */
    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override // java.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        // Renders the entries between braces with a bare comma between them, each entry formatted
        // by the ExpressionFunction passed in.
        return CollectionUtils.joinToString((Iterable) this.delegate.entrySet(), ",", "{", "}", new ExpressionFunction((byte) 8), 24);
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.delegate.values();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

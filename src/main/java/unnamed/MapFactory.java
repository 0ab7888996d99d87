package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Maps built from pairs (first is the key, second the value; a later pair replaces an earlier
 * one with the same key), keeping insertion order.
 */
public abstract class MapFactory {

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair2<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        putAll(map, pairs);
        return map;
    }

    @SafeVarargs
    public static <K, V> Map<K, V> createMap(Pair2<? extends K, ? extends V>... pairs) {
        return mapOf(pairs);
    }

    /** A mutable insertion-ordered map of the pairs, sized for them. */
    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> linkedMapOf(Pair2<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(CapacityMath.mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair2<? extends K, ? extends V>> pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (Pair2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static <K, V> Map<K, V> fromPairs(Iterable<? extends Pair2<? extends K, ? extends V>> pairs) {
        return toMap(pairs);
    }

    @SafeVarargs
    public static <K, V> void putAll(Map<? super K, ? super V> map, Pair2<? extends K, ? extends V>... pairs) {
        for (Pair2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** A new map with the entries of both; the second wins on equal keys. */
    public static <K, V> LinkedHashMap<K, V> plus(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(first);
        map.putAll(second);
        return map;
    }

    public static <K, V> LinkedHashMap<K, V> merge(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second) {
        return plus(first, second);
    }

    /** A copy of the map, in its order. */
    public static <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** The value of the key, which must be present. */
    public static <K, V> V lookup(K key, Map<K, V> map) {
        V value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static <K, V> V requireValue(K key, Map<K, V> map) {
        return lookup(key, map);
    }

    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

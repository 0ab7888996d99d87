package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** Map building and look-up helpers over Pair2 entries. */
public final class Checks3 {
    private Checks3() {
    }

    /** A map of the pairs in order; a later pair replaces an earlier one with the same key. */
    public static Map mapOf(Pair2[] pairs) {
        LinkedHashMap map = new LinkedHashMap();
        putEntries(map, pairs);
        return map;
    }

    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((Pair2) pair).first, ((Pair2) pair).second);
        }
        return map;
    }

    public static void putEntries(Map map, Pair2[] pairs) {
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static void putAll(Map map, Pair2[] pairs) {
        putEntries(map, pairs);
    }

    /** The value for key, or null when there is none. */
    public static Object lookup(Object key, Map map) {
        return map.get(key);
    }

    /** The value for key; fails when the map has no such key. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** A read-only view of the list; empty and one-element lists become the shared compact forms. */
    public static List unmodifiable(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return Collections.unmodifiableList(new ArrayList(list));
        }
    }

    /** A new map with the entries of first, then those of second. */
    public static Map j(Map first, Map second) {
        LinkedHashMap map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }

    /** Fails with NullPointerException when value is null. */
    public static void failNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

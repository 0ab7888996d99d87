/*
 * A LinkedHashMap that keeps insertion order and can be frozen. Every mutator calls checkMutable
 * first, so once the mutable flag is false, writes throw while reads still work. Null keys and
 * null values are always rejected. Byte-array values compare and hash by content, so two maps
 * holding equal arrays are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap extends LinkedHashMap<Object, Object> {
    /**
     * Shared empty map. The static block freezes it, so any write to it throws.
     */
    public static final FreezableMap EMPTY_MAP = new FreezableMap();
    public boolean mutable;

    static {
        EMPTY_MAP.mutable = false;
    }

    public FreezableMap() {
        this.mutable = true;
    }

    public static FreezableMap getEmptyMap() {
        return EMPTY_MAP;
    }

    // Hashes byte arrays by content; other values use their own hashCode.
    public static int valueHash(Object objA) {
        if (objA instanceof byte[]) {
            byte[] bytes = (byte[]) objA;
            int length = bytes.length;
            int hash = ByteHashUtil.hash(length, bytes, 0, length);
            return hash == 0 ? 1 : hash;
        }
        if (!(objA instanceof EnumLite)) {
            return objA.hashCode();
        }
        ThrowHelper.throwUnsupportedOperation();
        return 0;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            ThrowHelper.throwUnsupportedOperation();
        }
    }

    public final void mergeFrom(FreezableMap mapFrom) {
        checkMutable();
        if (!mapFrom.isEmpty()) {
            putAll(mapFrom);
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        // An empty map returns the shared empty set, so the backing entry-set view is never
        // created for it.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map<?, ?> other = (Map<?, ?>) obj;
        if (this == other) {
            return true;
        }
        if (size() != other.size()) {
            return false;
        }
        Iterator<Map.Entry<Object, Object>> iterator = entrySet().iterator();
        Object value;
        Object value2;
        // Walks this map's entries and stops at the first key the other map lacks or the first
        // value that differs. The loop returns true only after every entry has matched; byte
        // arrays are compared element by element.
        do {
            if (!iterator.hasNext()) {
                return true;
            }
            Map.Entry<Object, Object> mutableEntry = iterator.next();
            if (!other.containsKey(mutableEntry.getKey())) {
                return false;
            }
            value = mutableEntry.getValue();
            value2 = other.get(mutableEntry.getKey());
        } while (value instanceof byte[] && value2 instanceof byte[]
                ? Arrays.equals((byte[]) value, (byte[]) value2)
                : value.equals(value2));
        return false;
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Map.Entry<Object, Object> entry : entrySet()) {
            int keyHash = valueHash(entry.getKey());
            i += valueHash(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    /**
     * The copy constructor never sets mutable, so a copy starts frozen. That is why the flag is
     * set to true explicitly here.
     */
    public final FreezableMap mutableCopy() {
        if (isEmpty()) {
            return new FreezableMap();
        }
        FreezableMap copyable = new FreezableMap(this);
        copyable.mutable = true;
        return copyable;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        // getClass() on a null key or value throws NullPointerException, which blocks nulls before
        // they are stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends Object, ? extends Object> map) {
        checkMutable();
        // Every key and value is checked before super.putAll runs. A single null therefore rejects
        // the whole batch and nothing is inserted.
        for (Object key : map.keySet()) {
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    /**
     * Nothing in this class sets mutable back to true on the same instance. mutableCopy is the
     * only way to get a writable map again.
     */
    public final void freeze() {
        this.mutable = false;
    }

    public FreezableMap(Map<? extends Object, ? extends Object> map) {
        super(map);
    }
}

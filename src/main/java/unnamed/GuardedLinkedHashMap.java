/*
 * Insertion-ordered map whose mutable flag guards clear, put, putAll, remove and addAllFrom; when
 * the flag is false, each goes through ProtoUtils.throwUnsupportedOperation. put and putAll reject
 * null keys and values. equals and hashCode compare byte[] values by content, so two maps holding
 * equal arrays are equal and hash alike. A shared locked empty instance is kept; copy produces a
 * mutable copy, and lock freezes a map in place.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class GuardedLinkedHashMap extends LinkedHashMap<Object, Object> {
    /**
     * Set to false in the static block below, so every write to this shared instance fails the
     * mutability check.
     */
    public static final GuardedLinkedHashMap EMPTY_INSTANCE;
    public boolean mutable;

    static {
        GuardedLinkedHashMap instance = new GuardedLinkedHashMap();
        instance.mutable = false;
        EMPTY_INSTANCE = instance;
    }

    /**
     * Byte arrays are hashed by content, with the length passed as the seed, and a result of 0
     * becomes 1. EnumLite goes to throwUnsupportedOperation, and the return 0 after it runs only
     * if that call returns normally.
     */
    public static int computeHash(Object obj) {
        if (obj instanceof byte[]) {
            byte[] arr = (byte[]) obj;
            int hash = HashUtil.hash(arr.length, arr, 0, arr.length);
            return hash == 0 ? 1 : hash;
        } else if (obj instanceof EnumLite) {
            ProtoUtils.throwUnsupportedOperation();
            return 0;
        } else {
            return obj.hashCode();
        }
    }

    public static GuardedLinkedHashMap emptyInstance() {
        return EMPTY_INSTANCE;
    }

    public void checkMutable() {
        if (!mutable) {
            ProtoUtils.throwUnsupportedOperation();
        }
    }

    /**
     * An empty source gives a new map that the no-arg constructor makes mutable. The Map
     * constructor leaves mutable at its default false, so it is set to true explicitly.
     */
    public GuardedLinkedHashMap copy() {
        if (isEmpty()) {
            return new GuardedLinkedHashMap();
        } else {
            GuardedLinkedHashMap copy = new GuardedLinkedHashMap(this);
            copy.mutable = true;
            return copy;
        }
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // An empty map returns Collections.emptySet() instead of its own live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        // Byte-array values are compared with Arrays.equals to match computeHash; any other value
        // uses its own equals.
        if (!(obj instanceof Map)) return false;
        Map other = (Map) obj;
        if (this == other) return true;

        int size = size();
        if (size != other.size()) return false;

        for (Map.Entry<Object, Object> entry : entrySet()) {
            if (!other.containsKey(entry.getKey())) return false;

            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            boolean equal;
            if ((value instanceof byte[]) && (otherValue instanceof byte[])) {
                equal = Arrays.equals((byte[]) value, (byte[]) otherValue);
            } else {
                equal = value.equals(otherValue);
            }
            if (!equal) return false;
        }
        return true;
    }

    public void lock() {
        mutable = false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (Map.Entry<Object, Object> entry : entrySet()) {
            // Summing key-hash XOR value-hash per entry makes the result independent of insertion
            // order. For example, two maps with the same entries in different order hash alike.
            result += computeHash(entry.getKey()) ^ computeHash(entry.getValue());
        }
        return result;
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        byte[] emptyBytes = HashUtil.EMPTY_BYTES;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map m) {
        checkMutable();
        
        // Every key and value is null-checked before super.putAll, so a null anywhere throws
        // before any entry of m is added.
        for (Object key : m.keySet()) {
            byte[] emptyBytes = HashUtil.EMPTY_BYTES;
            key.getClass();
            m.get(key).getClass();
        }
        super.putAll(m);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public boolean isMutable() {
        return mutable;
    }

    /**
     * Mutability is checked even when other is empty, so a locked map rejects this call either
     * way.
     */
    public void addAllFrom(GuardedLinkedHashMap other) {
        checkMutable();
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    public GuardedLinkedHashMap() {
        this.mutable = true;
    }

    /**
     * Leaves mutable false, so a map made this way is locked until copy or another caller sets the
     * flag.
     */
    public GuardedLinkedHashMap(Map map) {
        super(map);
    }
}

/*
 * A LinkedHashMap that can be frozen and whose equality and hashing compare byte[] values by
 * content. The immutable flag gates each mutating override: the override calls checkMutable, which
 * throws when the flag is false. Maps made with the no-arg constructor start writable, while the
 * shared EMPTY instance is frozen when the class loads. mutableCopy returns a writable copy. put
 * and putAll reject null keys and values before anything is stored.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY;
    public boolean immutable;

    static {
        ImmutableLinkedMap empty = new ImmutableLinkedMap();
        EMPTY = empty;
        empty.immutable = false;
    }

    public ImmutableLinkedMap() {
        this.immutable = true;
    }

    /**
     * Leaves immutable at its default of false, so a map built this way rejects writes until the
     * flag is set.
     */
    public ImmutableLinkedMap(Map map) {
        super(map);
    }

    // Content-based hash for byte arrays so it agrees with equals.
    public static int valueHashCode(Object object) {
        // Byte arrays hash by content, so maps that are equal under equals get equal hashes.
        // EnumLite values go to throwUnsupportedOperation, and return 0 is reached only if that
        // helper returns.
        if(!(object instanceof byte[])) {
            if(!(object instanceof EnumLite)) {
                return object.hashCode();
            }
            ThrowHelper.throwUnsupportedOperation();
            return 0;
        }

        int length = ((byte[])object).length;
        Charset charset = ByteUtils.UTF_8;
        byte[] bytes = (byte[])object;
        // Starts from the length and folds in each signed byte with multiplier 31. For {1,2}:
        // 2*31+1 = 63, then 63*31+2 = 1955.
        int hash = length;
        int i;
        for(i = 0; i < length; ++i) {
            hash = hash * 0x1F + bytes[i];
        }

        // Zero becomes 1, so an empty array hashes to 1.
        if(hash == 0) {
            hash = 1;
        }

        return hash;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map reports the shared empty set rather than its own entry view.
        return this.isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        if(!(object instanceof Map)) {
            return false;
        }

        if(this == ((Map)object)) {
            return true;
        }

        if(this.size() != ((Map)object).size()) {
            return false;
        }

        Iterator iterator = this.entrySet().iterator();
        while(true) {
            if(!iterator.hasNext()) {
                return true;
            }

            Map.Entry entry = (Map.Entry)iterator.next();
            if(!((Map)object).containsKey(entry.getKey())) {
                return false;
            }

            Object value = entry.getValue();
            Object otherValue = ((Map)object).get(entry.getKey());
            // Byte arrays compare by content and all other values use equals, which keeps this
            // consistent with hashCode.
            boolean same = value instanceof byte[] && otherValue instanceof byte[]
                    ? Arrays.equals(((byte[])value), ((byte[])otherValue))
                    : value.equals(otherValue);
            if(!same) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for(Object element: this.entrySet()) {
            // Sums key-hash XOR value-hash over the entries, so insertion order does not affect
            // the result.
            hash += ImmutableLinkedMap.valueHashCode(((Map.Entry)element).getKey()) ^ ImmutableLinkedMap.valueHashCode(((Map.Entry)element).getValue());
        }

        return hash;
    }

    public final void checkMutable() {
        if(!this.immutable) {
            ThrowHelper.throwUnsupportedOperation();
        }
    }

    @Override
    public final Object put(Object object, Object object1) {
        this.checkMutable();
        Charset charset = ByteUtils.UTF_8;
        // The getClass calls throw NullPointerException for a null key or value before anything is
        // stored.
        object.getClass();
        object1.getClass();
        return super.put(object, object1);
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        // Every entry is null-checked before any is copied, so a null anywhere leaves the map
        // unchanged.
        for(Object key: map.keySet()) {
            Charset charset = ByteUtils.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    @Override
    public final Object remove(Object object) {
        this.checkMutable();
        return super.remove(object);
    }

    public final ImmutableLinkedMap mutableCopy() {
        // An empty source gets a fresh writable map. Otherwise the copy keeps insertion order and
        // is made writable explicitly, because the Map constructor leaves the flag false.
        if(this.isEmpty()) {
            return new ImmutableLinkedMap();
        }

        ImmutableLinkedMap copy = new ImmutableLinkedMap(this);
        copy.immutable = true;
        return copy;
    }
}

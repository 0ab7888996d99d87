/*
 * An immutable key/value pair exposed as a Map.Entry. The key and the value may each be null, and
 * setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class MapEntry implements Map.Entry, ChunkedList {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapEntry)) {
            return false;
        }
        MapEntry other = (MapEntry) obj;
        // Equality holds only against another MapEntry, and both the key and the value must match
        // under null-safe comparison.
        if (ComposeParcelUtils.nullSafeEquals(this.key, other.key)) {
            return ComposeParcelUtils.nullSafeEquals(this.value, other.value);
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The hash is the key hash times 31 plus the value hash, with null counting as 0. A key
        // hash of 2 and a value hash of 3 give 65.
        int hashCode = (this.key == null ? 0 : this.key.hashCode()) * 31;
        if (this.value != null) {
            i = this.value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ')';
    }
}

/*
 * Entry of a SortedArrayMap that orders itself by key and follows the Map.Entry contract for
 * equality and hashing, so it equals any other Map.Entry that has an equal key and value. Value
 * changes go through setValue, which first asks the owning map to confirm that it may still be
 * modified.
 */
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry, Comparable {

    public final SortedArrayMap owner;
    public final Comparable key;
    public Object value;

    public KeyValueEntry(SortedArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        KeyValueEntry entry = (KeyValueEntry) other;
        return this.key.compareTo(entry.key);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Object otherKey = entry.getKey();
                Object ownKey = this.key;
                if (ownKey == null ? otherKey == null : ownKey.equals(otherKey)) {
                    Object ownValue = this.value;
                    Object otherValue = entry.getValue();
                    if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
                        return true;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        Object ownKey = this.key;
        int valueHash = 0;
        int keyHash;
        if (ownKey == null) {
            keyHash = 0;
        } else {
            keyHash = ownKey.hashCode();
        }

        Object ownValue = this.value;
        if (ownValue != null) {
            valueHash = ownValue.hashCode();
        }
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object newValue) {
        // The mutability check runs before the assignment, so if it throws, the stored value stays
        // unchanged.
        this.owner.ensureMutable();
        Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.key);
        builder.append('=');
        builder.append(this.value);
        return builder.toString();
    }
}

/*
 * A map entry that belongs to an ArraySortedMap. Entries sort by key alone, while equality and
 * hashing follow the Map.Entry contract over both key and value. The value can change, but only
 * through setValue, which asks the owner to confirm it is writable first.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry
implements Map.Entry,
Comparable {
    public final ArraySortedMap owner;
    public final Comparable key;
    public Object value;

    public ComparableEntry(ArraySortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object object) {
        // Only the keys are compared, and anything that is not a ComparableEntry throws
        // ClassCastException. Two entries with equal keys but different values therefore compare
        // as 0 even though they are not equal.
        return this.key.compareTo(((ComparableEntry)object).key);
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            // Any Map.Entry can be equal to this one, not only a ComparableEntry, as long as its
            // key and value match. Nulls are compared safely.
            if (object instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry)object;
                Object otherKey = entry.getKey();
                if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
                    Object otherValue = entry.getValue();
                    if (this.value == null ? otherValue == null : this.value.equals(otherValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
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
        Comparable comparable = this.key;
        // The hash XORs the key and value hashes, with null counting as 0. For example, a key hash
        // of 6 and a value hash of 3 give 5.
        int n = comparable == null ? 0 : comparable.hashCode();
        Object object = this.value;
        int n2 = object == null ? 0 : object.hashCode();
        return n ^ n2;
    }

    @Override
    public final Object setValue(Object object) {
        ArraySortedMap map = this.owner;
        // The writability check runs before the assignment, so if it fails the old value stays.
        map.checkWritable();
        Object previous = this.value;
        this.value = object;
        return previous;
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.key);
        String string2 = String.valueOf(this.value);
        // The builder is sized exactly for the text key, then "=", then value.
        StringBuilder stringBuilder = new StringBuilder(string.length() + 1 + string2.length());
        stringBuilder.append(string);
        stringBuilder.append("=");
        stringBuilder.append(string2);
        return stringBuilder.toString();
    }
}

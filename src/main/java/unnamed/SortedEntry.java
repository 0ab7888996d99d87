package unnamed;

import java.util.Map;

/**
 * One entry of a SortedArrayMap's sorted list part. The entries order by key; setValue is refused
 * once the map has been made read-only.
 */
public final class SortedEntry implements Map.Entry, Comparable {
    public final SortedArrayMap owner;
    public final Comparable key;
    public Object value;

    public SortedEntry(SortedArrayMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(Object other) {
        return this.key.compareTo(((SortedEntry) other).key);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object otherKey = entry.getKey();
        Object otherValue = entry.getValue();
        return (this.key == null ? otherKey == null : this.key.equals(otherKey))
                && (this.value == null ? otherValue == null : this.value.equals(otherValue));
    }

    @Override
    public Comparable getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public Object setValue(Object newValue) {
        this.owner.ensureMutable();
        Object previous = this.value;
        this.value = newValue;
        return previous;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}

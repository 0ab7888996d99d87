package unnamed;

import java.util.Map;

/**
 * A key-value entry read from a table (kind 0: a persistent map's node, kind 1: a hash table
 * slot). It is read-only; subclasses that write through to their map override setValue.
 */
public class SlotEntry2 implements Map.Entry {
    public final Object key;
    public final Object entryValue;
    public final byte kind;

    public SlotEntry2(Object key, Object value, byte kind) {
        this.key = key;
        this.entryValue = value;
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.entryValue;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object key = getKey();
        Object value = getValue();
        return (key == null ? entry.getKey() == null : key.equals(entry.getKey()))
                && (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}

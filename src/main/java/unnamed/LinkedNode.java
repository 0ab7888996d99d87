package unnamed;

import java.util.Map;

/**
 * One entry of a linked map that may be changed while it is iterated: a fixed key and value and
 * links to the entries before and after it.
 */
public final class LinkedNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedNode next;
    public LinkedNode previous;

    public LinkedNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /** Entries are fixed once linked in. */
    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkedNode)) {
            return false;
        }
        LinkedNode that = (LinkedNode) other;
        return this.key.equals(that.key) && this.value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

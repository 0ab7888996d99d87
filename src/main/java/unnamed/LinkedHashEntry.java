/*
 * Entry node that is linked both into a binary tree through parent, left and right and into a
 * circular doubly linked list through next and previous. One constructor makes a sentinel ring of
 * a single node, and the other splices each new entry into that ring. equals and hashCode follow
 * the Map.Entry contract on key and value. setValue refuses null except on the sentinel.
 */
package unnamed;

import java.util.Map;

public final class LinkedHashEntry implements Map.Entry {
    public Object value;

    public LinkedHashEntry left;

    public LinkedHashEntry right;

    public final Object key;

    public LinkedHashEntry parent;

    public int count;

    public LinkedHashEntry next;

    public LinkedHashEntry previous;

    public final boolean sentinel;

    /**
     * Builds a header with a null key whose next and previous both point to itself, so an empty
     * list is a ring of one node and later splices always find non-null neighbours.
     */
    public LinkedHashEntry(boolean sentinel) {
        this.key = null;
        this.sentinel = sentinel;
        this.previous = this;
        this.next = this;
    }

    /**
     * previous and next must be non-null because both are written to; count starts at 1 for every
     * entry built here.
     */
    public LinkedHashEntry(boolean sentinel, LinkedHashEntry parent, Object key, LinkedHashEntry next, LinkedHashEntry previous) {
        this.parent = parent;
        this.key = key;
        this.sentinel = sentinel;
        this.count = 1;
        this.next = next;
        this.previous = previous;
        // Splice this entry into the linked list between previous and next.
        previous.next = this;
        next.previous = this;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        Object thisKey = this.key;
        // Keys match when both are null or when this key's equals accepts the other key, and
        // values are compared the same way afterwards.
        if (thisKey == null ? entry.getKey() != null : !thisKey.equals(entry.getKey())) {
            return false;
        }
        Object thisValue = this.value;
        return thisValue == null ? entry.getValue() == null : thisValue.equals(entry.getValue());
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
        int valueHash = 0;
        Object thisKey = this.key;
        int keyHash = thisKey == null ? 0 : thisKey.hashCode();
        Object thisValue = this.value;
        if (thisValue != null) {
            valueHash = thisValue.hashCode();
        }
        // Null key or value counts as 0, so an entry with key hash 5 and a null value hashes to 5
        // ^ 0 = 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Only a sentinel may hold null; for any other entry Preconditions.reject is called and
        // null is returned without changing the value.
        if (newValue == null && !this.sentinel) {
            Preconditions.reject("value == null");
            return null;
        }
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}

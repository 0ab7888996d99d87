/*
 * Single iterator class whose kind field selects between list iteration and container iteration.
 * Both modes start index at -1 and keep size as the last valid index. In container mode the
 * retainable flag, set by next() and cleared by remove(), guards every Map.Entry method.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Kind 1 walks an ArrayStorage and returns itself as the Map.Entry for the current position, so an
 * entry is valid only until the next call. Kind 0 walks a read-only list (enum entries) and returns
 * its elements.
 */
public final class EntryIterator implements Iterator, Map.Entry {
    /**
     * True only after next() has moved onto a container position and before remove(). Entry
     * methods refuse to work while it is false, and remove() requires it.
     */
    public boolean retainable;
    public final ArrayStorage container;
    public final List list;
    public final byte kind;
    /**
     * Holds the last valid index, not the count. For a container of 3 it is 2, and it shrinks by
     * one on each remove().
     */
    public int size;
    /**
     * Starts at -1 so that the first next() moves it to 0.
     */
    public int index;
    
    public EntryIterator(final ArrayStorage container) {
        this.container = container;
        this.list = null;
        this.kind = 1;
        this.size = container.size - 1;
        this.index = -1;
    }

    /**
     * The caller supplies the kind. next() reads from the list only when kind is 0.
     */
    public EntryIterator(final List list, final byte kind) {
        this.container = null;
        this.list = list;
        this.kind = kind;
        this.size = list.size() - 1;
        this.index = -1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this.retainable) {
            // Compares any Map.Entry by the key and value at the current position, following the
            // Map.Entry contract.
            return o instanceof Map.Entry && ComposeParcelUtils.nullSafeEquals(((Map.Entry)o).getKey(), this.container.keyAt(this.index)) && ComposeParcelUtils.nullSafeEquals(((Map.Entry)o).getValue(), this.container.valueAt(this.index));
        }
        Preconditions.fail("This container does not support retaining Map.Entry objects");
        return false;
    }
    
    @Override
    public final Object getKey() {
        if (this.retainable) {
            return this.container.keyAt(this.index);
        }
        Preconditions.fail("This container does not support retaining Map.Entry objects");
        return null;
    }
    
    @Override
    public final Object getValue() {
        if (!this.retainable) {
            Preconditions.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.valueAt(this.index);
    }
    
    @Override
    public final boolean hasNext() {
        // With 2 elements size is 1. Index -1 and 0 give true and index 1 gives false, so next()
        // succeeds exactly twice.
        return this.index < this.size;
    }
    
    @Override
    public final int hashCode() {
        // Follows the Map.Entry hash rule: the key hash XOR the value hash, with a null key or
        // value counting as 0.
        int n = 0;
        if (this.retainable) {
            final Object keyAt = this.container.keyAt(this.index);
            final Object valueAt = this.container.valueAt(this.index);
            int hashCode;
            if (keyAt == null) {
                hashCode = 0;
            }
            else {
                hashCode = keyAt.hashCode();
            }
            if (valueAt != null) {
                n = valueAt.hashCode();
            }
            return hashCode ^ n;
        }
        Preconditions.fail("This container does not support retaining Map.Entry objects");
        return 0;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            // The index is advanced before it is read, so the returned element or entry matches
            // the new position.
            ++this.index;
            if (this.kind == 0) {
                return this.list.get(this.index);
            }
            // The iterator returns itself as the entry, so what it shows changes on the next call
            // to next().
            this.retainable = true;
            return this;
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }
    
    @Override
    public final void remove() {
        if (this.kind == 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        if (!this.retainable) {
            throw new IllegalStateException();
        }
        // Stepping index and size back by one keeps the walk in step with a container that is one
        // element shorter. The next call to next() then reads the same index again.
        this.container.removeAt(this.index);
        --this.index;
        --this.size;
        // Clearing the flag blocks a second remove() or any entry access until next() is called
        // again.
        this.retainable = false;
    }
    
    @Override
    public final Object setValue(final Object o) {
        if (!this.retainable) {
            Preconditions.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.container.setValueAt(this.index, o);
    }
    
    @Override
    public final String toString() {
        // Goes through the getters, so it fails in the same way when no entry is current.
        return this.getKey() + "=" + this.getValue();
    }
}

/*
 * Walks the entries of an AvlTreeMap along its linked list, starting after header and stopping
 * when header comes round again. Depending on kind, next yields the entry or its key. A saved copy
 * of modCount makes the walk fail once the map changes other than through this iterator's remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedEntryIterator implements Iterator {
    public final byte kind;
    public LinkedHashEntry lastReturned;
    public final AvlTreeMap owner;
    public LinkedHashEntry next;

    public LinkedEntryIterator(AvlTreeMap map, byte b) {
        this.kind = b;
        this.owner = map;
        // header acts as the sentinel: the first real entry is header.next, and an empty map has
        // header.next equal to header.
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public int expectedModCount;

    @Override
    public final boolean hasNext() {
        return this.next != this.owner.header;
    }

    @Override
    public final void remove() {
        LinkedHashEntry linkedHashEntry = this.lastReturned;
        // Calling remove before next, or twice in a row, throws because lastReturned is null.
        if (linkedHashEntry == null) {
            throw new IllegalStateException();
        }
        AvlTreeMap map = this.owner;
        map.removeNode(linkedHashEntry, true);
        this.lastReturned = null;
        // Copying modCount after the removal keeps this iterator's own remove from failing the
        // next call.
        this.expectedModCount = map.modCount;
    }

    public final LinkedHashEntry nextEntry() {
        LinkedHashEntry linkedHashEntry = this.next;
        AvlTreeMap map = this.owner;
        // The end-of-list check comes before the modCount check, so running past the end reports
        // no such element even after a change.
        if (linkedHashEntry == map.header) {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
        // A put or removal made on the map directly since the last sync shows up here as a
        // mismatch.
        if (map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.next = linkedHashEntry.next;
        this.lastReturned = linkedHashEntry;
        return linkedHashEntry;
    }

    @Override
    public final Object next() {
        // kind 0 yields whole entries; any other value yields only keys.
        switch (this.kind) {
            case 0:
                return nextEntry();
            default:
                return nextEntry().key;
        }
    }
}

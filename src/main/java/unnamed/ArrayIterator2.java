/*
 * Walks the keys of an OpenHashMap by slot position. It checks the modification count before each
 * step and stops at the map's count of used slots.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator2 extends OpenHashMapIterator implements Iterator, ChunkedList {
    @Override
    public final Object next() {
        checkModCount();
        int i = this.position;
        if (i < ((OpenHashMap) this.source).usedSlots) {
            this.position = i + 1;
            // Records the index of the slot being returned in the inherited recursionLimit field
            // before advance runs.
            this.recursionLimit = i;
            Object obj = ((OpenHashMap) this.source).keys[i];
            advance();
            return obj;
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return null;
    }

    public ArrayIterator2(OpenHashMap openHashMap) {
        super(openHashMap);
    }
}

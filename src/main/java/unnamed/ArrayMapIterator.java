/*
 * Walks an OpenHashMap's slots below usedSlots and yields either entry objects or bare values,
 * depending on mode. Each step reads the slot at position, moves position one ahead, records the
 * slot just read in recursionLimit and then calls advance from the superclass. appendEntry and
 * entryHashCode consume a slot in the same way, for toString building and hash summing. When the
 * slots run out, each of them calls FirestoreErrorMapper.throwNoSuchElement.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayMapIterator extends OpenHashMapIterator implements Iterator, ChunkedList {
    /**
     * A mode of 0 makes next return an ArrayMapEntry for the slot; any other value makes it return
     * the slot's value.
     */
    public final byte mode;

    /**
     * The entryComparable flag does not reach mode, so an iterator built here always yields
     * entries.
     */
    public ArrayMapIterator(OpenHashMap map, boolean entryComparable) {
        super(map);
        this.mode = 0;
    }

    public ArrayMapIterator(OpenHashMap map, byte mode) {
        super(map);
        this.mode = mode;
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        switch (mode) {
            default: {
                checkModCount();
                int index = this.position;
                OpenHashMap map = (OpenHashMap) this.source;
                Object v = null;
                if (index < map.usedSlots) {
                    this.position = index + 1;
                    // The slot just consumed stays in recursionLimit, and the value lookup reads
                    // it from there.
                    this.recursionLimit = index;
                    v = map.values[this.recursionLimit];
                    advance();
                } else {
                    FirestoreErrorMapper.throwNoSuchElement();
                }
                return v;
            }
            case 0: {
                checkModCount();
                int index = this.position;
                OpenHashMap map = (OpenHashMap) this.source;
                Object e = null;
                if (index < map.usedSlots) {
                    this.position = index + 1;
                    this.recursionLimit = index;
                    // The entry is built from the map and the slot index.
                    e = new ArrayMapEntry(map, index);
                    advance();
                } else {
                    FirestoreErrorMapper.throwNoSuchElement();
                }
                return e;

            }
        }
    }

    public void appendEntry(StringBuilder sb) {
        int index = this.position;
        OpenHashMap map = (OpenHashMap) this.source;
        if (index < map.usedSlots) {
            this.position = index + 1;
            this.recursionLimit = index;
            Object ekey = map.keys[index];
            // A map stored as its own key or value prints as "(this Map)", which keeps string
            // building from recursing into itself.
            if (ekey == map) {
                sb.append("(this Map)");
            } else {
                sb.append(ekey);
            }
            sb.append('=');
            Object evalue = map.values[this.recursionLimit];
            if (evalue == map) {
                sb.append("(this Map)");
            } else {
                sb.append(evalue);
            }
            advance();
            return;
        }
        FirestoreErrorMapper.throwNoSuchElement();
    }

    /**
     * The hash of one entry is the key's hash XOR the value's hash, with null counted as 0. For
     * example, a key hashing to 6 and a value hashing to 3 give 6 ^ 3 = 5.
     */
    public int entryHashCode() {
        int index = this.position;
        OpenHashMap map = (OpenHashMap) this.source;
        if (index < map.usedSlots) {
            this.position = index + 1;
            this.recursionLimit = index;
            Object ekey = map.keys[index];
            int h = ekey != null ? ekey.hashCode() : 0;
            Object evalue = map.values[this.recursionLimit];
            h ^= evalue != null ? evalue.hashCode() : 0;
            advance();
            return h;
        }
        FirestoreErrorMapper.throwNoSuchElement();
        return 0;
    }
}

/*
 * Walks a persistent vector kept as a trie of 32-wide nodes plus a separate tail array. Positions
 * below head.size come from the ArrayTreeIterator over the trie, and later ones are read straight
 * from tail, with position tracked by the base class.
 */
package unnamed;

public final class PersistentVectorIterator extends PersistentIteratorBase {
    public final Object[] tail;
    public final ArrayTreeIterator head;

    public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        int last = size - 1;
        // Rounds the last index down to a multiple of 32; e.g. size 70 gives 64, and size 64 gives
        // 32, so indices 32 to 63 are read from tail.
        int trieSize = last & (-32);
        head = new ArrayTreeIterator(root, index > trieSize ? trieSize : index, trieSize, height);
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
        if (this.head.hasNext()) {
            this.position++;
            return this.head.next();
        }
        int current = this.position;
        ArrayTreeIterator arrayTreeIterator = this.head;
        this.position = current + 1;
        return this.tail[current - arrayTreeIterator.size];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
        int current = this.position;
        ArrayTreeIterator arrayTreeIterator = this.head;
        // Above head.size the previous element is in tail; at or below it, head steps back.
        if (current > arrayTreeIterator.size) {
            this.position--;
            return this.tail[this.position - arrayTreeIterator.size];
        }
        this.position--;
        return arrayTreeIterator.previous();
    }
}

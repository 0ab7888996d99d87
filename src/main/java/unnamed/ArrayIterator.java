/*
 * Steps through a SparseObjectList's elements array in index order, yielding only non-null slots.
 */
package unnamed;

public final class ArrayIterator extends ReadOnlyIterator2 {
    public final SparseObjectList source;

    public int index = -1;

    public ArrayIterator(SparseObjectList list) {
        this.source = list;
    }

    @Override
    public void computeNext() {
        // skip empty slots
        do {
            index++;
        } while (index < source.elements.length && source.elements[index] == null);
        // Past the last slot, state becomes 2 and nextValue is left unchanged.
        if (index >= source.elements.length) {
            state = 2;
            return;
        }
        Object next = source.elements[index];
        nextValue = next;
        state = 1;
    }
}

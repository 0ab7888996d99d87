/*
 * Walks a tree of 32-slot arrays of fixed depth in both directions, one element at a time. levels
 * holds the nodes on the path from the root at slot 0 down to the leaf at slot depth-1, and
 * current reads the leaf slot given by the low five bits of position. next and previous move
 * position and then call seek to refill only the levels whose path changed. atEdge marks the spot
 * one past the last element, where the path still points at the last element's leaf.
 */
package unnamed;

public final class ArrayTreeIterator extends PersistentIteratorBase {
    public boolean atEdge;
    public int depth;
    public Object[] levels;

    public ArrayTreeIterator(Object[] root, int offset, int size, int depth) {
        super(offset, size);
        this.depth = depth;
        this.levels = new Object[depth];
        this.atEdge = offset == size;
        this.levels[0] = root;
        // At the end, offset equals size and has no element, so the path of offset-1 is loaded
        // instead; previous then clears atEdge without refilling.
        fillLevels(offset - (this.atEdge ? 1 : 0), 1);
    }

    public final Object current() {
        Object tmp = this.levels[this.depth - 1];
        return ((Object[]) tmp)[this.position & 31];
    }

    // Walks down from fromLevel, picking the child selected by each 5-bit segment of index.
    public final void fillLevels(int index, int fromLevel) {
        int shift = (this.depth - fromLevel) * 5;
        for (; fromLevel < this.depth; fromLevel++) {
            Object[] levels = this.levels;
            Object parent = levels[fromLevel - 1];
            levels[fromLevel] = ((Object[]) parent)[FloatUtils.indexSegment(index, shift)];
            shift -= 5;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object result = current();
            this.position++;
            if (this.position == this.size) {
                this.atEdge = true;
            } else {
                seek(0);
            }
            return result;
        } else {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.position--;
            if (this.atEdge) {
                this.atEdge = false;
            } else {
                seek(31);
            }
            return current();
        } else {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
    }

    // Refills the levels whose lowest index segments all equal the given edge value.
    public final void seek(int offset) {
        int trailingBits = 0;
        while (FloatUtils.indexSegment(this.position, trailingBits) == offset) {
            trailingBits += 5;
        }
        if (trailingBits > 0) {
            int fromLevel = (this.depth - 1) - (trailingBits / 5);
            fillLevels(this.position, fromLevel + 1);
        }
    }
}

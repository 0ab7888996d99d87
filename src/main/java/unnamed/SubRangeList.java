/*
 * Presents length items of inner, starting at offset, as a list of its own without copying;
 * indices are checked against length and shifted by offset, e.g. offset 3, length 5: get(2) reads
 * inner.get(5).
 */
package unnamed;

public final class SubRangeList extends ImmutableObjectList {
    public final ImmutableObjectList inner;
    public final transient int length;
    public final transient int offset;

    public SubRangeList(ImmutableObjectList inner, int offset, int length) {
        super();
        this.inner = inner;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ImmutableObjectList subList(int fromIndex, int toIndex) {
        AbstractKeyWriter.checkFromToIndex(fromIndex, toIndex, this.length);
        int start = this.offset;
        // Returns inner's own sublist rather than wrapping this one, so subList(1, 4) with offset
        // 3 becomes inner.subList(4, 7).
        return this.inner.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int totalLength() {
        // The window's end in the shared array: inner's start plus offset plus length.
        int start = this.inner.internalArrayStart() + this.offset;
        int count = this.length;
        return start + count;
    }

    @Override
    public final Object get(int index) {
        AbstractKeyWriter.checkIndex(index, this.length);
        return this.inner.get(index + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.inner.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int backingLength() {
        // Gives the window's start in the shared array, the value that totalLength adds length to.
        return this.inner.internalArrayStart() + this.offset;
    }
}

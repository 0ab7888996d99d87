/*
 * Presents a window of length elements of another ImmutableObjectList, starting at offset, by
 * shifting each index and sharing the inner list's array.
 */
package unnamed;

public final class OffsetSubList extends ImmutableObjectList {
    public final ImmutableObjectList inner;
    public final transient int offset;
    public final transient int length;

    public OffsetSubList(ImmutableObjectList inner, int offset, int length) {
        this.inner = inner;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return inner.internalArray();
    }

    @Override
    public final int backingLength() {
        // The window's start in the shared array is the inner list's own start plus offset;
        // totalLength adds length to give the end.
        return inner.internalArrayStart() + offset;
    }

    @Override
    public final ImmutableObjectList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view and the range is taken straight from inner, so
        // views of views don't nest: with offset 2, subList(1, 3) becomes inner.subList(3, 5).
        IndexChecks.checkFromToIndex(fromIndex, toIndex, length);
        int offset = this.offset;
        return inner.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not the inner size, then shifted: with offset 2 and
        // length 3, get(0) reads inner.get(2) and get(3) fails the check.
        IndexChecks.checkIndex(index, length);
        int innerIndex = index + offset;
        return inner.get(innerIndex);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final int totalLength() {
        return inner.internalArrayStart() + offset + length;
    }
}

/*
 * A read-only window of length elements starting at offset inside source. It reuses the source's
 * backing array. Each index is checked against length and then shifted by offset.
 */
package unnamed;

public final class OffsetSubList2 extends ImmutableList {
    public final transient int offset;
    public final transient int length;
    public final ImmutableList source;

    public OffsetSubList2(ImmutableList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public boolean isPartialView() {
        // The view covers only a slice of the shared array.
        return true;
    }

    @Override
    public ImmutableList subList(int from, int to) {
        // Example: with offset 2 and length 5, subList(1, 3) passes the check and returns
        // source.subList(3, 5).
        CoroutineUtils.checkRange(from, to, this.length);
        int i = this.offset;
        return this.source.subList(from + i, to + i);
    }

    @Override
    public int internalArrayStart() {
        return this.source.internalArrayStart() + this.offset;
    }

    public Object get(int i) {
        CoroutineUtils.checkElementIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public int internalArrayEnd() {
        // The end is exclusive. Example: source start 0, offset 2 and length 5 give the range 2 to
        // 7.
        return this.source.internalArrayStart() + this.offset + this.length;
    }
}

/*
 * View of a contiguous run of an ImmutableList2 that shifts every index by a fixed offset and
 * reports the delegate's backing array as its own. Bounds are checked against this view's length
 * before the delegate is reached. subList shifts its range and asks the delegate for it, rather
 * than wrapping this view.
 */
package unnamed;

public final class OffsetList2 extends ImmutableList2 {
    public final ImmutableList2 delegate;
    public final transient int offset;
    public final transient int length;


    public OffsetList2(ImmutableList2 delegate, int offset, int length) {
        super((byte) 0);
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int arrayStart() {
        return this.delegate.arrayStart() + this.offset;
    }

    @Override
    public final Object[] array() {
        return this.delegate.getBackingArray();
    }

    @Override
    public final Object get(int index) {
        HtmlUtils.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final ImmutableList2 subList(int start, int end) {
        // The check uses this view's length, so a range that is valid in the delegate but reaches
        // past this view still fails.
        HtmlUtils.checkRange(start, end, this.length);
        ImmutableList2 list = this.delegate;
        int i = this.offset;
        return list.subList(start + i, end + i);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int arrayEnd() {
        // The end is exclusive. For example, delegate start 2, offset 3 and length 4 give
        // arrayStart 5 and arrayEnd 9.
        return (this.delegate.arrayStart() + this.offset) + this.length;
    }
}

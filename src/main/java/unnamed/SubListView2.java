/*
 * Presents a window of viewSize elements of a parent ImmutableList2 starting at viewOffset,
 * sharing the parent's backing array. Indexes are checked against the view size and then shifted
 * by the offset. Sub-views are taken from the parent directly, so views never nest.
 */
package unnamed;

public final class SubListView2 extends ImmutableList2 {
    public final ImmutableList2 parent;
    public final transient int viewOffset;
    public final transient int viewSize;

    public SubListView2(ImmutableList2 parent, int offset, int length) {
        super((byte) 3);
        this.parent = parent;
        this.viewOffset = offset;
        this.viewSize = length;
    }

    @Override
    public final Object get(int i) {
        // Checks against the view's size, not the parent's.
        HtmlUtils.checkElementIndex(i, this.viewSize);
        return this.parent.get(i + this.viewOffset);
    }

    @Override
    public final int getParentLength() {
        // Start of this view in the backing array.
        return this.parent.arrayStart() + this.viewOffset;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.parent.getBackingArray();
    }

    @Override
    public final int size() {
        return this.viewSize;
    }

    @Override
    public final ImmutableList2 subList(int i, int i2) {
        HtmlUtils.checkRange(i, i2, this.viewSize);
        int i3 = this.viewOffset;
        // Example: offset 2 and subList(1, 3) give parent.subList(3, 5).
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final int getTotalLength() {
        // End position, one past the last element of the view.
        return this.parent.arrayStart() + this.viewOffset + this.viewSize;
    }
}

/*
 * Read-only window of length elements that starts at offset in another ImmutableList2. Reads and
 * nested sublists are translated into calls on the backing list.
 */
package unnamed;

public final class SubListView4 extends ImmutableList2
{
    public final transient int length;
    public final transient int offset;
    public final ImmutableList2 backing;
    
    public SubListView4(final ImmutableList2 backing, final int offset, final int length) {
        super((byte) 1);
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }
    
    @Override
    public final int getParentLength() {
        // Example: a backing base of 4 and an offset of 2 give 6, and with length 3 getTotalLength
        // gives 9.
        return this.backing.getBaseOffset() + this.offset;
    }
    
    @Override
    public final int getTotalLength() {
        return this.backing.getBaseOffset() + this.offset + this.length;
    }
    
    @Override
    public final Object get(final int index) {
        // The index is checked against length rather than the backing size, so indexes beyond the
        // window fail even when the backing list has them.
        Features.checkIndex(index, this.length);
        return this.backing.get(index + this.offset);
    }
    
    @Override
    public final ImmutableList2 subList(final int fromIndex, final int toIndex) {
        Features.checkRange(fromIndex, toIndex, this.length);
        final int offset = this.offset;
        // Example: with offset 5, subList(1, 3) becomes backing.subList(6, 8), so nested views
        // point directly at the backing list, not at this view.
        return this.backing.subList(fromIndex + offset, toIndex + offset);
    }
    
    @Override
    public final int size() {
        return this.length;
    }
    
    @Override
    public final Object[] array() {
        // Returns the backing's array, not a slice holding only this view's elements.
        return this.backing.getBackingArray();
    }
}

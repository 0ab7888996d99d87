/*
 * Read-only window of length elements onto base, starting at offset. Indexes are checked against
 * the window's length, then shifted by offset before they reach base. It shares base's backing
 * array, reporting its own start and end inside it.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends ImmutableList
{
    @Override
    public final int size() { return length; }

    @Override
    public final Iterator iterator() { return listIterator(0); }

    @Override
    public final ListIterator listIterator() { return listIterator(0); }

    @Override
    public final Object[] internalArray() { return base.internalArray(); }

    /** A window shows only part of base. */
    @Override
    public final boolean isPartialView() { return true; }

    @Override
    public final Object get(int index)
    {
        // Example: offset 3, length 4: get(2) reads base index 5, while get(4) fails the check.
        ArgumentChecks.checkIndex(index, length);

        return base.get(offset + index);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex)
    {
        ArgumentChecks.checkRangeBounds(fromIndex, toIndex, length);

        // Taken from base with shifted bounds rather than wrapping this view.
        return base.subList(offset + fromIndex, offset + toIndex);
    }

    @Override
    public final int internalArrayStart() { return offset + base.internalArrayStart(); }

    /**
     * Example: base starting at array index 2, offset 3 and length 4 give the range 5 to 9.
     */
    @Override
    public final int internalArrayEnd() { return offset + length + base.internalArrayStart(); }

    public final ImmutableList base;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableList base, int offset, int length)
    {
        super();

        this.base = base;
        this.offset = offset;
        this.length = length;
    }
}

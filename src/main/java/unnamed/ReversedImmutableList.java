/*
 * Shows another ImmutableList2 in reverse order without copying it, mapping index i to size - 1 -
 * i of the original. Reversing it again returns the wrapped list itself.
 */
package unnamed;

public final class ReversedImmutableList extends ImmutableList2 {
    public final transient ImmutableList2 original;

    public ReversedImmutableList(ImmutableList2 original) {
        super((byte) 3);
        this.original = original;
    }

    @Override
    public final ImmutableList2 reverse() {
        return this.original;
    }

    @Override
    public final boolean contains(Object object) {
        return this.original.contains(object);
    }

    @Override
    public final int size() {
        return this.original.size();
    }

    @Override
    public final ImmutableList2 subList(int fromIndex, int toIndex) {
        HtmlUtils.checkRange(fromIndex, toIndex, this.original.size());
        // With size 5, subList(1, 3) takes the original's range 2 to 4 and reverses it, giving
        // elements 3 and 2 of the original.
        return this.original.subList(this.original.size() - toIndex,
                this.original.size() - fromIndex).reverse();
    }

    @Override
    public final Object get(int index) {
        HtmlUtils.checkElementIndex(index, this.original.size());
        return this.original.get(this.original.size() - 1 - index);
    }

    @Override
    public final int indexOf(Object object) {
        // The last match in the original is the first match here; for [a, b, a], lastIndexOf(a) is
        // 2, so this returns 3 - 1 - 2 = 0.
        int index = this.original.lastIndexOf(object);
        return index >= 0 ? this.original.size() - 1 - index : -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        int index = this.original.indexOf(object);
        return index >= 0 ? this.original.size() - 1 - index : -1;
    }
}

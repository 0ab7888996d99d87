/*
 * Immutable set holding exactly one non-null element, answering size, membership, hashing,
 * iteration and copying directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet extends ImmutableHashSet {
    public final transient Object element;

    public SingleElementSet(final Object e) {
        // Throws NullPointerException for a null element.
        e.getClass();
        this.element = e;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator listIterator2() {
        return new SingletonIterator3(this.element);
    }

    @Override
    public final boolean contains(final Object o) {
        // Membership uses the element's equals, so a null argument yields false.
        return this.element.equals(o);
    }

    @Override
    public final int hashCode() {
        // Follows the set hash rule, the sum of element hashes, which here is the single element's
        // hash.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator2();
    }

    @Override
    public final ImmutableList asList() {
        final IndexedListIterator emptyIterator = ImmutableList.emptyIterator;
        final Object[] elements = { element };
        JobFactory.checkNoNulls(1, elements);
        return ImmutableList.construct(1, elements);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(this.element.toString());
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final int copyInto(final int n, final Object[] array) {
        // Writes the element at index n and returns the next free index; for example, n 3 fills
        // array[3] and returns 4.
        array[n] = this.element;
        return n + 1;
    }
}

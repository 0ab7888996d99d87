/*
 * Immutable set holding exactly one element. Membership uses the element's equals, the set hash is
 * the element's own hash, and both iteration paths use a SentinelIterator over that element.
 * asList rejects a null element before wrapping it in a one-slot array.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet2 extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet2(Object element) {
        super((byte) 3);
        this.element = element;
    }

    @Override
    public final boolean contains(Object target) {
        // Delegates to the element's equals, so membership follows that element's notion of
        // equality.
        return this.element.equals(target);
    }

    @Override
    public final int hashCode() {
        // A one-element set's hash is the sum of its element hashes, which is just this element's
        // hash.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SentinelIterator(this.element);
    }

    @Override
    public final ListIteratorProvider getIterable() {
        return new SentinelIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final ImmutableList2 asList() {
        Object[] elements = {this.element};
        // Scans the one-slot array for null; a null element fails with a message naming its index
        // instead of producing a list.
        for (int i = 0; i < 1; i++) {
            IndexedListIterator4 emptyIterator = ImmutableList2.EMPTY_ITERATOR;
            if (elements[i] == null) {
                Checks.failNull(StringHelper.concat(i, "at index "));
                return null;
            }
        }
        return ImmutableList2.wrap(1, elements);
    }

    @Override
    public final int copyTo(Object[] dst) {
        // Always writes into slot 0 and reports one element copied, so dst needs at least one
        // slot.
        dst[0] = this.element;
        return 1;
    }

    @Override
    public final String toString() {
        String elementToString = this.element.toString();
        return HashUtils.concatBracketed("[", elementToString, "]");
    }
}

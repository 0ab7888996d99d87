package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends BaseImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list instead of allocating an iterator.
     */
    public static final IndexedListIterator emptyIterator = new IndexedListIterator(ImmutableObjectArray3.EMPTY, 0);

    public static DeferredCall2 newBuilder() {
        return new DeferredCall2(4);
    }

    /**
     * Returns a list containing the elements of the specified collection, in the order they appear in the
     * collection.
     */
    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof BaseImmutableCollection) {
            ImmutableList list = ((BaseImmutableCollection) collection).asImmutableList();
            // Returns the given list itself unless it reports needing a copy.
            if (list.isPartialView()) {
                Object[] array = list.toArray(BaseImmutableCollection.EMPTY_ARRAY);
                list = ImmutableList.construct(array.length, array);
            }
            return list;
        }

        Object[] array = collection.toArray();
        // toArray gives a fresh array, so later changes to the source don't reach the result.
        // Elements are null-checked first.
        ArrayHelper.checkElementsNotNull(array.length, array);
        return ImmutableList.construct(array.length, array);
    }

    public static ImmutableObjectArray3 construct(int size, Object[] contents) {
        // Every empty list is the shared ImmutableObjectArray3.EMPTY instance.
        return size == 0 ? ImmutableObjectArray3.EMPTY : new ImmutableObjectArray3(size, contents);
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    /**
     * Guaranteed to throw an exception and leave the list unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the list unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the list unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the list unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(int index) {
        CoreUtils.checkPositionIndex(index, size());
        return this.isEmpty() ? emptyIterator : new IndexedListIterator(this, index);
    }

    /**
     * Returns a view of a subsection of this list, from the given {@code fromIndex} (inclusive) to the
     * given {@code toIndex} (exclusive).
     */
    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        ArgumentChecks.checkRangeBounds(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // Equal length means the whole list, so this is returned as-is; an empty range returns the
        // shared empty list.
        if (length == size()) {
            return this;
        }

        switch (length) {
            case 0:
                return ImmutableObjectArray3.EMPTY;
            default:
                return new SubListView(this, fromIndex, length);
        }
    }

    @Override
    public final ReadOnlyIterator typedListIterator() {
        return listIterator(0);
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int copyInto(int startIdx, Object[] destination) {
        for (int i = 0; i < size(); i++) {
            // destination needs room for size() elements from startIdx. For startIdx 2 and size 3,
            // slots 2 to 4 are filled and 5 is returned.
            destination[startIdx + i] = get(i);
        }
        return startIdx + size();
    }

    public ImmutableList compactedCopy() {
        // Lists of at most one element are returned unchanged.
        if (this.size() <= 1) {
            return this;
        }
        return new ReversedList(this);
    }

    /**
     * Returns the index of the first element equal to the given object, or -1 if there is none or the
     * object is null.
     */
    @Override
    public int indexOf(Object object) {
        // null is never matched, so indexOf and contains return -1 and false for it.
        if (object == null) {
            return -1;
        }
        int size = this.size();
        for (int i = 0; i < size; i++) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; i--) {
            if (object.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List that = (List) object;
        int size = this.size();
        if (size != that.size()) {
            return false;
        }
        // Compares by index for random-access lists and by iteration otherwise. Either way it
        // equals any List with the same elements in order.
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!ContextBuilder.elementsEqual(get(i), that.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return HtmlUtils.iteratorsEqual(iterator(), that.iterator());
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        int s = this.size();
        for (int i = 0; i < s; i++) {
            // Same formula as List.hashCode, so equal lists hash alike. For [a] the result is 31 +
            // a.hashCode(). ~~ leaves the value unchanged.
            hashCode = 31 * hashCode + get(i).hashCode();
            hashCode = ~~hashCode;
        }
        return hashCode;
    }
}

/*
 * Base for immutable random-access lists that reject nulls. Static factories check each element
 * for null, report the index through Failures.nullElement, and return null if that call returns.
 * Factories with a zero count return the shared EMPTY list. Lookups, equality, hashing and
 * iteration are all built on size() and get(), which subclasses supply. Every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableObjectList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * One iterator shared by all empty lists, so listIterator on an empty list allocates nothing.
     */
    public static final ListItemIterator emptyListIterator = new ListItemIterator(RegularImmutableList.EMPTY, 0);

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    public static RegularImmutableList of(Object obj) {
        Object[] objArr = {obj};
        for (int i2 = 0; i2 < 1; i2++) {
            if (objArr[i2] == null) {
                // The message built for the failing element is "at index " with its position, here
                // always 0.
                Failures.nullElement(Strings.appendInt(i2, "at index "));
                return null;
            }
        }
        return ofArray(1, objArr);
    }

    public static RegularImmutableList billingProductTypes() {
        Object[] objArr = {"subs", "inapp"};
        for (int i2 = 0; i2 < 2; i2++) {
            if (objArr[i2] == null) {
                Failures.nullElement(Strings.appendInt(i2, "at index "));
                return null;
            }
        }
        return ofArray(2, objArr);
    }

    /**
     * The count is taken from the caller, not from objArr.length, so the array may be longer than
     * the list.
     */
    public static RegularImmutableList ofArray(int i2, Object[] objArr) {
        return i2 == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(i2, objArr);
    }

    public static ImmutableObjectList copyOf(AbstractCollection abstractCollection) {
        // A plain collection is snapshotted with toArray and every slot is null-checked before it
        // is wrapped.
        if (!(abstractCollection instanceof ImmutableCollectionBase)) {
            Object[] array = abstractCollection.toArray();
            int length = array.length;
            for (int i2 = 0; i2 < length; i2++) {
                if (array[i2] == null) {
                    Failures.nullElement(Strings.appendInt(i2, "at index "));
                    return null;
                }
            }
            return ofArray(length, array);
        }
        ImmutableObjectList asImmutableList = ((ImmutableCollectionBase) abstractCollection).asImmutableList();
        // A partial view is copied into a right-sized array, so the copy keeps none of the backing
        // storage it viewed; a full list is returned as is.
        if (asImmutableList.isPartialView()) {
            Object[] array = asImmutableList.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
            return ofArray(array.length, array);
        }
        return asImmutableList;
    }

    public static RegularImmutableList getEmpty() {
        return RegularImmutableList.EMPTY;
    }

    @Override // java.util.List
    public ImmutableObjectList subList(int i2, int i3) {
        CollectionUtils3.checkFromToIndex(i2, i3, size());
        int i4 = i3 - i2;
        // E.g. size 5, subList(1, 3) yields an OffsetSubList with offset 1 and length 2;
        // subList(0, 5) returns this, and subList(2, 2) returns EMPTY.
        return i4 == size() ? this : i4 == 0 ? RegularImmutableList.EMPTY : new OffsetSubList(this, i2, i4);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final ImmutableObjectList asImmutableList() {
        return this;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Sizes already match, so random-access lists are compared index by index; other lists are
        // walked with both iterators in step.
        if (list instanceof RandomAccess) {
            for (int i2 = 0; i2 < size; i2++) {
                if (!Objects.equals(get(i2), list.get(i2))) {
                    return false;
                }
            }
            return true;
        }
        ListItemIterator listItemIterator = listIterator(0);
        Iterator it = list.iterator();
        do {
            if (!listItemIterator.hasNext()) {
                return !it.hasNext();
            }
        } while (it.hasNext() && Objects.equals(listItemIterator.next(), it.next()));
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        int size = size();
        int i2 = 1;
        for (int i3 = 0; i3 < size; i3++) {
            // Same formula as List.hashCode, e.g. [a, b] gives 31 * (31 + a.hashCode()) +
            // b.hashCode(); elements are never null if built through the factories above.
            i2 = (i2 * 31) + get(i3).hashCode();
        }
        return i2;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A null argument always yields -1, which is consistent with lists that hold no nulls.
        if (obj != null) {
            int size = size();
            for (int i2 = 0; i2 < size; i2++) {
                if (obj.equals(get(i2))) {
                    return i2;
                }
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj != null) {
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i2] = get(i2);
        }
        return size;
    }

    @Override // java.util.List
    public final ListItemIterator listIterator(int i2) {
        // The index is validated before the empty case is checked, so a bad index fails even on an
        // empty list.
        CollectionUtils3.checkIndex(i2, size());
        return isEmpty() ? emptyListIterator : new ListItemIterator(this, i2);
    }

    @Override // java.util.List
    public final Object remove(int i2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i2, Object obj) {
        throw new UnsupportedOperationException();
    }
}

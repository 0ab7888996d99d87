/*
 * A view of a range of a RootArrayList's backing array that reads directly from that array and
 * sends every structural change up the parent chain to the root. offset is an absolute position in
 * the shared array; each method turns view-relative indices into absolute ones before delegating,
 * and each level adjusts its own count on the way back. Every view keeps its own modCount;
 * checkForComodification compares it with the root's, so a change made elsewhere makes later reads
 * on this view throw ConcurrentModificationException. Writes are rejected while the root is
 * read-only.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class RootSubList extends IndexedAbstractList implements RandomAccess, Serializable {

    public final RootArrayList root;
    public final RootSubList parent;
    public final int offset;
    /**
     * May be replaced after inserts, which re-read the root's array.
     */
    public Object[] elements;
    /**
     * The number of elements this view covers, starting at offset.
     */
    public int count;

    /**
     * The view starts in step with the root by copying the root's current modCount.
     */
    public RootSubList(Object[] elements, int offset, int length, RootSubList parent, RootArrayList root) {
        super(0);
        elements.getClass();
        this.elements = elements;
        this.offset = offset;
        this.count = length;
        this.parent = parent;
        this.root = root;
        this.modCount = RootArrayList.getModCount(root);
    }

    public static final int getModCount(RootSubList list) {
        return list.modCount;
    }

    public final void checkForComodification() {
        if (RootArrayList.getModCount(this.root) != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * index is absolute. The parent forwards the call until a view with no parent calls the root,
     * and each level then adds size to its own count.
     */
    public final void insertAll(int index, Collection collection, int size) {
        ++this.modCount;
        RootArrayList root = this.root;
        if (this.parent != null) {
            this.parent.insertAll(index, collection, size);
        } else {
            RootArrayList companion = RootArrayList.ROOT;
            root.insertAll(index, collection, size);
        }

        // The array is read again from the root because the insert may have replaced it; otherwise
        // this view would keep reading the old array.
        this.elements = root.elements;
        this.count += size;
    }

    public final void insertAt(int index, Object element) {
        ++this.modCount;
        RootArrayList root = this.root;
        if (this.parent != null) {
            this.parent.insertAt(index, element);
        } else {
            RootArrayList companion = RootArrayList.ROOT;
            root.insertAt(index, element);
        }

        this.elements = root.elements;
        ++this.count;
    }

    /**
     * index is absolute; this walks the chain like insertAll, and each level drops its count by
     * one.
     */
    public final Object removeAbsolute(int index) {
        ++this.modCount;
        Object removed;
        if (this.parent != null) {
            removed = this.parent.removeAbsolute(index);
        } else {
            RootArrayList companion = RootArrayList.ROOT;
            removed = this.root.removeAt(index);
        }

        this.count--;
        return removed;
    }

    /**
     * The root's return value is the number of elements removed. Each level subtracts that number,
     * and it bumps its modCount only when the number is above zero.
     */
    public final int batchRemove(int index, int length, Collection collection, boolean retain) {
        int removed;
        if (this.parent != null) {
            removed = this.parent.batchRemove(index, length, collection, retain);
        } else {
            RootArrayList companion = RootArrayList.ROOT;
            removed = this.root.batchRemove(index, length, collection, retain);
        }

        if (removed > 0) {
            ++this.modCount;
        }

        this.count -= removed;
        return removed;
    }

    /**
     * index may equal count, which appends at the end of the view; e.g. with offset 2 and count 6,
     * add(6, x) inserts at absolute position 8.
     */
    @Override
    public final void add(int index, Object element) {
        this.checkMutable();
        this.checkForComodification();
        int count = this.count;
        if (index >= 0 && index <= count) {
            this.insertAt(this.offset + index, element);
            return;
        }
        // Reached only when the index is out of range; the helper call builds a message naming the
        // index and the size.
        ThrowHelper.indexOutOfBounds(StringConcat.join("index: ", index, count, ", size: "));
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        collection.getClass();
        this.checkMutable();
        this.checkForComodification();
        int count = this.count;
        if (index >= 0 && index <= count) {
            int size = collection.size();
            this.insertAll(this.offset + index, collection, size);
            return size > 0;
        }
        ThrowHelper.indexOutOfBounds(StringConcat.join("index: ", index, count, ", size: "));
        return false;
    }

    /**
     * Passes the absolute start and the view's length, so only this view's range is removed from
     * the root.
     */
    @Override
    public final void clear() {
        this.checkMutable();
        this.checkForComodification();
        this.removeRange(this.offset, this.count);
    }

    @Override
    public final Object removeAt(int index) {
        this.checkMutable();
        this.checkForComodification();
        int count = this.count;
        if (index >= 0 && index < count) {
            return this.removeAbsolute(this.offset + index);
        }
        ThrowHelper.indexOutOfBounds(StringConcat.join("index: ", index, count, ", size: "));
        return null;
    }

    /**
     * Equal to any List with the same size and pairwise null-safe equal elements, whatever the
     * other list's class.
     */
    @Override
    public final boolean equals(Object other) {
        this.checkForComodification();
        if (other != this) {
            if (other instanceof List) {
                List list = (List) other;
                Object[] elements = this.elements;
                int count = this.count;
                if (count == list.size()) {
                    for (int i = 0; i < count; i++) {
                        if (!ComposeParcelUtils.nullSafeEquals(elements[this.offset + i], list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkForComodification();
        int count = this.count;
        if (index >= 0 && index < count) {
            return this.elements[this.offset + index];
        }
        ThrowHelper.indexOutOfBounds(StringConcat.join("index: ", index, count, ", size: "));
        return null;
    }

    /**
     * Same formula as the List contract: for elements a and b it gives 31 * (31 * 1 + hash(a)) +
     * hash(b), with 0 for null elements.
     */
    @Override
    public final int hashCode() {
        this.checkForComodification();
        Object[] elements = this.elements;
        int count = this.count;
        int hash = 1;
        for (int i = 0; i < count; i++) {
            Object element = elements[this.offset + i];
            hash = hash * 31 + (element != null ? element.hashCode() : 0);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        this.checkForComodification();
        // Results are view-relative, e.g. a match at absolute position 5 in a view with offset 3
        // returns 2.
        for (int i = 0; i < this.count; i++) {
            if (ComposeParcelUtils.nullSafeEquals(this.elements[this.offset + i], element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        this.checkForComodification();
        return this.count == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        this.checkForComodification();
        for (int i = this.count - 1; i >= 0; i--) {
            if (ComposeParcelUtils.nullSafeEquals(this.elements[this.offset + i], element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        this.checkForComodification();
        int count = this.count;
        if (index >= 0 && index <= count) {
            return new SubListIterator(this, index);
        }
        ThrowHelper.indexOutOfBounds(StringConcat.join("index: ", index, count, ", size: "));
        return null;
    }

    /**
     * index is absolute and length is a count. Both go unchanged to the parent or root, and each
     * level subtracts length from its count.
     */
    public final void removeRange(int index, int length) {
        if (length > 0) {
            ++this.modCount;
        }

        if (this.parent != null) {
            this.parent.removeRange(index, length);
        } else {
            RootArrayList companion = RootArrayList.ROOT;
            this.root.removeRange(index, length);
        }

        this.count -= length;
    }

    @Override
    public final boolean add(Object element) {
        this.checkMutable();
        this.checkForComodification();
        this.insertAt(this.offset + this.count, element);
        return true;
    }

    @Override
    public final Object[] toArray() {
        this.checkForComodification();
        return ArrayUtils.copyOfRange(this.offset, this.offset + this.count, this.elements);
    }

    /**
     * Returns normally for writable roots; a read-only root leads to the unsupported-operation
     * helper.
     */
    public final void checkMutable() {
        if (!this.root.readOnly) {
            return;
        }
        ThrowHelper.throwUnsupportedOperation();
    }

    /**
     * A too-short array produces a fresh copy of the array's runtime type. Otherwise the elements
     * are copied to the start of the given array, and if room is left, a null is written just
     * after them, as List.toArray requires.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        this.checkForComodification();
        Object[] copy;
        if (array.length < this.count) {
            copy = Arrays.copyOfRange(this.elements, this.offset, this.offset + this.count, array.getClass());
            copy.getClass();
            return copy;
        } else {
            Object[] elements = this.elements;
            ArrayUtils.copyRangeInto(0, this.offset, this.offset + this.count, elements, array);
            int count = this.count;
            if (count < array.length) {
                array[count] = null;
            }

            return array;
        }
    }

    @Override
    public final String toString() {
        this.checkForComodification();
        return ByteUtils.arrayToString(this.elements, this.offset, this.count, this);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        this.checkMutable();
        this.checkForComodification();
        int size = collection.size();
        this.insertAll(this.offset + this.count, collection, size);
        return size > 0;
    }

    @Override
    public final boolean remove(Object element) {
        this.checkMutable();
        this.checkForComodification();
        // indexOf gives a view-relative index, which is what removeAt expects, so only the first
        // equal element is removed.
        int index = this.indexOf(element);
        if (index >= 0) {
            this.removeAt(index);
        }

        return index >= 0;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.checkMutable();
        this.checkForComodification();
        int count = this.count;
        return this.batchRemove(this.offset, count, collection, false) > 0;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.checkMutable();
        this.checkForComodification();
        int count = this.count;
        return this.batchRemove(this.offset, count, collection, true) > 0;
    }

    /**
     * Writes straight into the shared array without touching any modCount, so open iterators and
     * sibling views stay valid.
     */
    @Override
    public final Object set(int index, Object element) {
        this.checkMutable();
        this.checkForComodification();
        int count = this.count;
        if (index >= 0 && index < count) {
            Object[] elements = this.elements;
            int position = this.offset + index;
            Object previous = elements[position];
            elements[position] = element;
            return previous;
        }
        ThrowHelper.indexOutOfBounds(StringConcat.join("index: ", index, count, ", size: "));
        return null;
    }

    @Override
    public final int getCount() {
        this.checkForComodification();
        return this.count;
    }

    /**
     * The child shares this view's array and root, gets an absolute offset, and uses this view as
     * its parent; e.g. subList(1, 3) on a view at offset 2 gives offset 3 and count 2.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        CoroutineUtils.checkRange(fromIndex, toIndex, this.count);
        return new RootSubList(this.elements, this.offset + fromIndex, toIndex - fromIndex, this, this.root);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }
}

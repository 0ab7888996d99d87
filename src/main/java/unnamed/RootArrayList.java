package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * The root of a list under construction (RootSubList's root): the elements sit at the start of a
 * backing array that grows as needed, and its views insert and remove through it.
 */
public final class RootArrayList extends IndexedAbstractList {
    /** The shared empty root, read-only. */
    public static final RootArrayList ROOT = new RootArrayList(0);

    public Object[] elements;
    public int length;
    public boolean readOnly;

    static {
        ROOT.readOnly = true;
    }

    public RootArrayList(int initialCapacity) {
        this.elements = new Object[initialCapacity];
    }

    public static final int getModCount(RootArrayList list) {
        return list.modCount;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.length);
        }
        return this.elements[index];
    }

    @Override
    public final int getCount() {
        return this.length;
    }

    // Makes room for count elements at index, moving the rest towards the end.
    public final void openGap(int index, int count) {
        int needed = this.length + count;
        if (needed > this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, Math.max(needed, this.elements.length + (this.elements.length >> 1)));
        }
        System.arraycopy(this.elements, index, this.elements, index + count, this.length - index);
        this.length = needed;
    }

    public final void insertAll(int index, Collection collection, int size) {
        ++this.modCount;
        openGap(index, size);
        int i = 0;
        for (Object element : collection) {
            if (i >= size) {
                break;
            }
            this.elements[index + i] = element;
            i++;
        }
    }

    public final void insertAt(int index, Object element) {
        ++this.modCount;
        openGap(index, 1);
        this.elements[index] = element;
    }

    @Override
    public final Object removeAt(int index) {
        ++this.modCount;
        Object removed = this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.length - index - 1);
        this.elements[--this.length] = null;
        return removed;
    }

    public final void removeRange(int index, int length) {
        if (length > 0) {
            ++this.modCount;
        }
        System.arraycopy(this.elements, index + length, this.elements, index, this.length - index - length);
        Arrays.fill(this.elements, this.length - length, this.length, null);
        this.length -= length;
    }

    /**
     * Of the length elements from index, keeps those that collection contains (retain true) or
     * those it does not (retain false); returns how many were removed.
     */
    public final int batchRemove(int index, int length, Collection collection, boolean retain) {
        int kept = 0;
        for (int i = 0; i < length; i++) {
            Object element = this.elements[index + i];
            if (collection.contains(element) == retain) {
                this.elements[index + kept++] = element;
            }
        }
        int removed = length - kept;
        System.arraycopy(this.elements, index + length, this.elements, index + kept, this.length - index - length);
        Arrays.fill(this.elements, this.length - removed, this.length, null);
        if (removed > 0) {
            ++this.modCount;
        }
        this.length -= removed;
        return removed;
    }
}

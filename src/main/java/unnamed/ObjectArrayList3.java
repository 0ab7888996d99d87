/*
 * Array-backed List whose first size slots of elements hold the items and whose mutable flag
 * decides whether changes are allowed. Every mutator calls checkMutable first, so a frozen list
 * such as EMPTY rejects even changes that would do nothing, like addAll of an empty collection.
 * Bulk operations delegate to AbstractList, which funnels into add and remove by index, and each
 * change bumps modCount so AbstractList iterators notice it. When the array is full, its new
 * length comes from CommonUtils3.scaledMax on the current length.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList3<T> extends AbstractList<T> implements RandomAccess, RandomAccessList<T> {
    /**
     * Empty array shared by empty lists.
     */
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * Shared frozen empty list backed by the shared empty array.
     */
    public static final ObjectArrayList3<Object> EMPTY = new ObjectArrayList3<>(EMPTY_ELEMENTS, 0, false);

    /**
     * Slots from size up to elements.length are spare capacity and are not part of the list.
     */
    public Object[] elements;

    public int size;

    public boolean mutable;

    public ObjectArrayList3(final Object[] elements, final int size, final boolean mutable) {
        this.mutable = mutable;
        this.elements = elements;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(final int index) {
        checkIndex(index);

        return (T) elements[index];
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean add(final T element) {
        checkMutable();

        if (this.size == elements.length) {
            final int newLength = CommonUtils3.scaledMax(
                    elements.length,
                    3,
                    2,
                    1,
                    10
            );

            this.elements = Arrays.copyOf(this.elements, newLength);
        }

        elements[this.size++] = element;
        modCount += 1;
        return true;
    }

    @Override
    public void add(final int index, final T element) {
        checkMutable();

        // index equal to size is allowed and means append.
        if (index < 0 || index > size) {
            DispatchHelper.throwIndexOutOfBoundsMessage(StringHelper.joinIndexed("Index:", index, size, ", Size:"));
            return;
        }

        final Object[] elements = this.elements;

        // With room, the tail shifts right in place: [a,b,c] with add(1,x) moves b and c to slots
        // 2 and 3, then x goes to slot 1, giving [a,x,b,c].
        if (this.size < elements.length) {
            System.arraycopy(elements, index, elements, index + 1, this.size - index);
        } else {
            final int newLength = CommonUtils3.scaledMax(
                    elements.length,
                    3,
                    2,
                    1,
                    10
            );

            // When full, the prefix and the tail are copied into the new array with a one-slot gap
            // at index.
            final Object[] newElements = new Object[newLength];

            System.arraycopy(this.elements, 0, newElements, 0, index);
            System.arraycopy(this.elements, index, newElements, index + 1, this.size - index);

            this.elements = newElements;
        }

        this.elements[index] = element;
        this.size += 1;
        modCount += 1;
    }

    @Override
    public boolean addAll(final Collection<? extends T> c) {
        checkMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(final int index, final Collection<? extends T> c) {
        checkMutable();
        return super.addAll(index, c);
    }

    @Override
    public boolean remove(final Object o) {
        checkMutable();

        // Only the first element matching o is removed; the match comes from AbstractList.indexOf.
        final int index = this.indexOf(o);

        if (index == -1) {
            return false;
        }

        this.remove(index);

        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T remove(final int index) {
        checkMutable();

        checkIndex(index);

        final T result = (T) this.elements[index];

        // Removing the last element needs no shift; otherwise the tail moves left one slot, e.g.
        // size 4 and remove(1) copy two elements.
        if (index < this.size - 1) {
            System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        }

        this.size -= 1;

        modCount += 1;

        return result;
    }

    public void checkMutable() {
        if (!this.mutable) {
            ThrowHelper.throwUnsupportedOperation();
        }
    }

    public void checkIndex(final int index) {
        if (index < 0 || index >= size) {
            DispatchHelper.throwIndexOutOfBoundsMessage(StringHelper.joinIndexed("Index:", index, size, ", Size:"));
        }
    }

    @Override
    public boolean retainAll(final Collection<?> c) {
        checkMutable();
        return super.retainAll(c);
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        checkMutable();
        return super.removeAll(c);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T set(final int index, final T element) {
        checkMutable();
        checkIndex(index);

        final Object prev = this.elements[index];

        this.elements[index] = element;
        // set also counts as a modification here, so an iterator open across a set fails on its
        // next step.
        modCount += 1;

        return (T) prev;
    }

    @Override
    public int hashCode() {
        // Same formula as List.hashCode over the live items, e.g. a single element a gives 31 +
        // a.hashCode(); each element is dereferenced, so none may be null.
        final int length = this.size;

        int result = 1;

        for (int i = 0; i < length; i++) {
            final Object element = this.elements[i];
            result = 31 * result + element.hashCode();
        }

        return result;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof List<?>)) {
            return false;
        }

        // Lists without random access go through listEquals, which ends in AbstractList's iterator
        // comparison.
        if (!(o instanceof RandomAccess)) {
            return listEquals(o);
        }

        if (this.size != ((List<?>) o).size()) {
            return false;
        }

        // Against another list of this class the backing arrays are compared directly; elements of
        // this list must be non-null, while those of the other may be null.
        if (o instanceof ObjectArrayList3<?>) {
            final int length = this.size;

            final ObjectArrayList3<?> that = (ObjectArrayList3<?>) o;

            for (int i = 0; i < length; i++) {
                if (!this.elements[i].equals(that.elements[i])) {
                    return false;
                }
            }

            return true;
        }

        final int length = this.size;

        final List<?> that = (List<?>) o;

        for (int i = 0; i < length; i++) {
            if (!this.elements[i].equals(that.get(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Same checks as equals, but elements are read through get(i), so each index is range-checked.
     */
    public boolean listEquals(final Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof List<?>)) {
            return false;
        }

        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }

        final List<?> that = (List<?>) o;

        final int length = size();

        if (length != that.size()) {
            return false;
        }

        for (int i = 0; i < length; i++) {
            if (!get(i).equals(that.get(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Copies this list into a new mutable list backed by an array of the given capacity.
     */
    public ObjectArrayList3<T> copyPrefix(final int size) {
        // The requested capacity must be at least the current size, otherwise it is rejected;
        // extra slots are null-padded by Arrays.copyOf, e.g. three items with copyPrefix(8) give
        // an array of 8 and size 3. A request of 0, possible only for an empty list, reuses the
        // shared empty array.
        if (size >= this.size) {
            final Object[] newElements = size == 0
                    ? EMPTY_ELEMENTS
                    : Arrays.copyOf(this.elements, size);

            return new ObjectArrayList3<>(newElements, this.size, true);
        } else {
            ThrowHelper.throwIllegalArgument();

            return null;
        }
    }
}

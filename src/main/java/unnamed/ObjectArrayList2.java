/*
 * Array-backed list whose first size slots of elements hold its items; each mutator first calls
 * the superclass's ensureIsMutable. Growth goes through CapacityMath.scaledMax on the current
 * length. EMPTY_LIST is a shared immutable instance over a zero-length array, and mutableCopy
 * produces new mutable lists.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends AbstractProtobufList2 implements RandomAccess {
    public static final Object[] EMPTY_ELEMENTS;
    public static final ObjectArrayList2 EMPTY_LIST;

    public Object[] elements;
    /**
     * Count of live items, kept no greater than elements.length by add and mutableCopy.
     */
    public int size;

    public ObjectArrayList2(Object[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    public static ObjectArrayList2 emptyList() {
        return EMPTY_LIST;
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        // index may equal size, which appends; with size 3, for example, 0 to 3 are accepted.
        if (index < 0 || index > size) {
            Throwers.throwIndexOutOfBoundsMessage(TextConcat.join("Index:", index, size, ", Size:"));
            return;
        }
        if (size < elements.length) {
            // With room left, the tail shifts one slot right in place; inserting at 1 with size 3
            // moves slots 1..2 to 2..3.
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // When the array is full, the head and the shifted tail are copied into a larger array
            // in one pass, leaving the gap at index.
            Object[] newElements = new Object[CapacityMath.scaledMax(elements.length, 3, 2, 1, 10)];
            System.arraycopy(elements, 0, newElements, 0, index);
            System.arraycopy(elements, index, newElements, index + 1, size - index);
            elements = newElements;
        }
        elements[index] = element;
        size++;
        modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= size) {
            Throwers.throwIndexOutOfBoundsMessage(TextConcat.join("Index:", i, size, ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without random access fall back to the superclass comparison rather than to
        // indexed get calls.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List<?> list = (List<?>) obj;
        int s = size;
        if (s != list.size()) return false;
        // For the same class, the backing arrays are compared directly, skipping get's bounds
        // checks.
        if (obj instanceof ObjectArrayList2) {
            ObjectArrayList2 that = (ObjectArrayList2) obj;
            for (int i = 0; i < s; i++) {
                if (!elements[i].equals(that.elements[i])) return false;
            }
        } else {
            for (int i = 0; i < s; i++) {
                if (!elements[i].equals(list.get(i))) return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return elements[i];
    }

    @Override
    public final int hashCode() {
        int s = size;
        int h = 1;
        for (int i = 0; i < s; i++) {
            // Same 31-based formula as List.hashCode; a single "a" (hash 97), for example, gives
            // 31 + 97 = 128.
            h = h * 31 + elements[i].hashCode();
        }
        return h;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        Object[] elements = this.elements;
        Object removed = elements[index];
        // Removing the last item needs no shift.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int i, Object element) {
        ensureIsMutable();
        checkIndex(i);
        Object[] elements = this.elements;
        Object previous = elements[i];
        elements[i] = element;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final ListInterface mutableCopy(int capacity) {
        // capacity must hold every item. A capacity of 0 is reachable only when the list is empty,
        // and it reuses the shared zero-length array, which add grows on first use.
        if (capacity < size) {
            Failures.throwIllegalArgument();
            return null;
        }
        return new ObjectArrayList2(capacity == 0 ? EMPTY_ELEMENTS : Arrays.copyOf(elements, capacity), size, true);
    }

    @Override
    public final boolean add(Object element) {
        ensureIsMutable();
        // The array grows only when full, so appends are amortised.
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, CapacityMath.scaledMax(elements.length, 3, 2, 1, 10));
        }
        elements[size++] = element;
        modCount++;
        return true;
    }

    static {
        EMPTY_ELEMENTS = new Object[0];
        EMPTY_LIST = new ObjectArrayList2(EMPTY_ELEMENTS, 0, false);
    }
}

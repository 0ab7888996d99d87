/*
 * Read-only list over the first length slots of a given array. The array is kept without copying,
 * and reads are checked against length, not against the array size.
 */
package unnamed;

import java.util.Objects;

/**
 * List over the first {@code length} elements of an array.
 */
public final class ImmutableObjectList2 extends ImmutableObjectList {
    public static final ImmutableObjectList2 EMPTY = new ImmutableObjectList2(0, new Object[0]);

    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList2(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        Object element = elements[index];
        // A null slot throws NullPointerException, so every element below length must be non-null.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyIntoArray(Object[] dst) {

        // Copies the first length elements to the start of dst and returns that count; dst must
        // hold at least length slots.
        System.arraycopy(elements, 0, dst, 0, length);
        return length;
    }

    @Override
    public int totalLength() {
        return length;
    }
}

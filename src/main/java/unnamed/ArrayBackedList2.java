/*
 * Read-only, fixed-size list view over an array that keeps one element in every second slot,
 * starting at slot 0 or slot 1.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList2 extends ImmutableObjectList {
    public final transient Object[] elements;
    /**
     * Whether elements start at index 1 instead of 0.
     */
    public final transient boolean hasOffset;
    public final transient int length;

    public ArrayBackedList2(int offset, int length, Object[] elements) {
        this.elements = elements;
        // Only zero versus nonzero matters here: any nonzero offset, such as 2, makes reads start
        // at slot 1.
        this.hasOffset = offset != 0;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, length);
        // 元素按每两个槽位存放一个
        Object element = elements[index + index + (hasOffset ? 1 : 0)];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final boolean isFixedSize() {
        return true;
    }
}

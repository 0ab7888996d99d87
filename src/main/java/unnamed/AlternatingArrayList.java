/*
 * An immutable list view over one half of an interleaved array. Element i is read from slot 2i, or
 * from slot 2i+1 when the offset flag is set, so pairs stored side by side can be shown as a list
 * of their first or second members.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingArrayList extends ImmutableList {
    public final transient Object[] elements;
    public final transient boolean valueOffset;
    public final transient int size;

    public AlternatingArrayList(int valueOffset, int length, Object[] paired) {
        this.elements = paired;
        this.valueOffset = valueOffset != 0;
        this.size = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        CoreUtils.checkElementIndex(index, this.size);
        // Index 2 with the offset set reads slot 5, and without it slot 4. The bounds check above
        // uses size, not the array length.
        int arrayIndex = (index * 2) + (this.valueOffset ? 1 : 0);
        Object value = this.elements[arrayIndex];
        // A null slot throws NullPointerException rather than being returned.
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public final int size() {
        return this.size;
    }
}

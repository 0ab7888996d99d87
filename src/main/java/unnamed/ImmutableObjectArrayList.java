/*
 * Immutable list over an object array, with a shared empty instance as EMPTY.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArrayList extends ImmutableList2 {
    public static final ImmutableObjectArrayList EMPTY = new ImmutableObjectArrayList(new Object[0]);
    /**
     * Marked transient, so default Java serialization skips the array.
     */
    public final transient Object[] elements;

    public ImmutableObjectArrayList(Object[] elements) {
        super((byte) 0);
        this.elements = elements;
    }

    @Override
    public final Object[] array() {
        // Hands out the backing array itself, not a copy, so writes to it show through this list.
        return this.elements;
    }

    @Override
    public final int copyTo(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, 0);
        return 0;
    }

    @Override
    public final Object get(int i) {
        HeatmapUtils.checkElementIndex(i, 0);
        Object obj = this.elements[i];
        // A null element at the requested index makes requireNonNull throw NullPointerException.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return 0;
    }
}

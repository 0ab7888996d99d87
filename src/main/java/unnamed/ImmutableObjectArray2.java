/*
 * Presents the first length slots of an object array as a fixed-size list, so reads are bounded by
 * length rather than by the array's own size.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray2 extends ImmutableList2 {
    public static final ImmutableObjectArray2 EMPTY = new ImmutableObjectArray2(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectArray2(int i, Object[] objArr) {
        super((byte) 3);
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    /**
     * The index is checked against length, not the array size, so slots past length stay
     * unreachable, and a null slot throws.
     */
    public final Object get(int index) {
        HtmlUtils.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] array() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Copies the first length slots into dest from position 0 and returns that count, so dest
     * needs room for at least length slots.
     */
    @Override
    public final int copyTo(Object[] dest) {
        Object[] src = this.elements;
        int i = this.length;
        System.arraycopy(src, 0, dest, 0, i);
        return i;
    }

    @Override
    public final int arrayEnd() {
        return this.length;
    }
}

/*
 * Exposes the first count slots of an Object array as an immutable list that other code can also
 * read directly through arrayStart, arrayEnd and array. The array is stored as passed in, not
 * copied, so later writes to it show through the list.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends ImmutableList2 {
    /**
     * Zero count over a zero-length array, so size is 0 and copyTo writes nothing and returns 0.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
    public final transient Object[] items;
    public final transient int count;

    public ArrayBackedList(int i, Object[] objArr) {
        super((byte) 2);
        this.items = objArr;
        this.count = i;
    }

    @Override
    public final Object get(int i) {
        // Bounds come from count, not items.length, so slots past count can't be read even though
        // the array holds them; a null slot within range fails requireNonNull.
        AbstractKeyWriter.checkElementIndex(i, this.count);
        Object obj = this.items[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] array() {
        // This is the backing array itself, not a copy. Slots past arrayEnd() are not
        // elements.
        return this.items;
    }

    @Override
    public final int arrayEnd() {
        return this.count;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.count;
    }

    @Override
    public final int copyTo(Object[] objArr) {
        Object[] objArr2 = this.items;
        int i = this.count;
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }
}

package unnamed;

import java.util.Objects;

/** An immutable list over the first size slots of an array, which it keeps without copying. */
public final class ImmutableObjectArray3 extends ImmutableList {
    public static final ImmutableObjectArray3 EMPTY = new ImmutableObjectArray3(0, new Object[0]);

    public final transient Object[] array;
    public final transient int size;

    public ImmutableObjectArray3(int size, Object[] array) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        ArgumentChecks.checkIndex(index, this.size);
        Object element = this.array[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int copyInto(int startIdx, Object[] destination) {
        System.arraycopy(this.array, 0, destination, startIdx, this.size);
        return startIdx + this.size;
    }
}

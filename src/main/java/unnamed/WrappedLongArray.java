package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Read-only collection over a long[] of unsigned values (each element boxed as ColorComparator by the
 * iterator); changes are refused.
 */
public final class WrappedLongArray extends AbstractCollection {
    public final long[] storage;

    public WrappedLongArray(long[] storage) {
        this.storage = storage;
    }

    @Override
    public final Iterator iterator() {
        return new CompositeIterator(this.storage, (byte) 4);
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WrappedLongArray && Arrays.equals(this.storage, ((WrappedLongArray) other).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }
}

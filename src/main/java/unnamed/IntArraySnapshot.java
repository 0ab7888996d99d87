package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Read-only collection over a int[] of unsigned values (each element boxed as IntValue by the
 * iterator); changes are refused.
 */
public final class IntArraySnapshot extends AbstractCollection {
    public final int[] storage;

    public IntArraySnapshot(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final Iterator iterator() {
        return new CompositeIterator(this.storage, (byte) 3);
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntArraySnapshot && Arrays.equals(this.storage, ((IntArraySnapshot) other).storage);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }
}

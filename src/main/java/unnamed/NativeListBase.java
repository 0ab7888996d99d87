package unnamed;

import java.util.Iterator;

/**
 * A read-only list whose elements live in the engine: size is nativeCount, and subclasses read
 * each element with get. kind says which engine collection backs it.
 */
public abstract class NativeListBase extends ReadOnlyList implements ZoneCollection {
    public final int kind;

    public NativeListBase(int kind) {
        this.kind = kind;
    }

    /** The number of elements the engine holds now. */
    public abstract int nativeCount();

    @Override
    public int size() {
        return nativeCount();
    }

    @Override
    public int count() {
        return nativeCount();
    }

    @Override
    public Iterator iterator() {
        return new ResultsIterator(this);
    }
}

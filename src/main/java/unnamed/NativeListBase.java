package unnamed;

import java.util.AbstractList;

/**
 * A read-only list whose elements live in the engine: size is nativeCount, and subclasses read
 * each element with get. kind says which engine collection backs it.
 */
public abstract class NativeListBase extends AbstractList {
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
}

package unnamed;

import java.util.AbstractSet;

/** A mutable set whose size a subclass computes: size() answers computeSize(). */
public abstract class SizedAbstractSet extends AbstractSet {
    protected SizedAbstractSet() {
    }

    /** The argument carries nothing; subclasses pass 0. */
    protected SizedAbstractSet(int unused) {
    }

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}

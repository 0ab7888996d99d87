package unnamed;

import java.util.AbstractSet;

/** A mutable set whose size a subclass computes: size() answers computeSize(). */
public abstract class SizedAbstractSet extends AbstractSet {
    protected SizedAbstractSet() {
    }

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}

package unnamed;

import java.util.AbstractSet;
import java.util.Set;

/**
 * Base of a mutable set that supplies its size through computeSize; size hands on to it. A
 * subclass also supplies iterator and add.
 */
public abstract class BaseMutableSet extends AbstractSet implements Set {

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    @Override
    public abstract boolean add(Object element);
}

package unnamed;

import java.util.AbstractList;

/**
 * Base of a repeated-field list of a generated message: changeable only while isMutable, and every
 * mutator of a subclass calls ensureMutable first. subList(capacity) (the name the subclass gives
 * it) hands out a mutable copy with room for capacity elements.
 */
public abstract class AbstractMutableList extends AbstractList implements ProtoList {
    public boolean isMutable;

    public AbstractMutableList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    /** A mutable copy of this list with room for capacity elements. */
    public abstract ProtoList subList(int capacity);

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        return subList(capacity);
    }

    /** Changes are refused once the list is frozen. */
    public final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}

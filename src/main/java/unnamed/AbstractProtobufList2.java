package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the repeated-field lists: mutable until makeImmutable, after which every change throws
 * UnsupportedOperationException.
 */
public abstract class AbstractProtobufList2 extends AbstractList implements ListInterface {
    public boolean isMutable;

    public AbstractProtobufList2(boolean isMutable) {
        this.isMutable = isMutable;
    }

    @Override
    public final boolean isModifiable() {
        return this.isMutable;
    }

    @Override
    public final void makeImmutable() {
        this.isMutable = false;
    }

    /** Refuses the change when the list has been frozen. */
    public final void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection c) {
        ensureIsMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection c) {
        ensureIsMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object o) {
        ensureIsMutable();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection c) {
        ensureIsMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection c) {
        ensureIsMutable();
        return super.retainAll(c);
    }
}

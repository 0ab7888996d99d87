package unnamed;

import java.util.AbstractList;

/**
 * Base of the lists a generated protobuf message keeps for its repeated fields (object, long,
 * float, boolean and string lists): changeable only while isMutable. A built message freezes its
 * lists, and every mutator calls ensureMutable first; at(capacity) (IndexedList's name) hands out
 * a mutable copy with room for capacity elements.
 */
public abstract class AbstractProtobufList extends AbstractList implements IndexedList {
    public boolean isMutable;

    public AbstractProtobufList(boolean mutable) {
        this.isMutable = mutable;
    }

    /** A mutable copy of this list with room for capacity elements (capacity >= size). */
    public abstract IndexedList mutableCopyWithCapacity(int capacity);

    @Override
    public IndexedList at(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }

    /** Freezes the list; later changes throw. */
    public final void makeImmutable() {
        this.isMutable = false;
    }

    /** Changes are refused once the list is frozen. */
    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}

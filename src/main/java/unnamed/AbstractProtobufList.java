package unnamed;

import java.util.AbstractList;

/**
 * Base of the lists a generated protobuf message keeps for its repeated fields (object, long,
 * float, boolean and string lists): changeable only while isMutable. A built message freezes its
 * lists, and every mutator calls ensureMutable first.
 */
public abstract class AbstractProtobufList extends AbstractList {
    public boolean isMutable;

    public AbstractProtobufList(boolean mutable) {
        this.isMutable = mutable;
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

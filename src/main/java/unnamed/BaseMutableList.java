package unnamed;

/**
 * A protobuf repeated-field list of objects (GrowableList): its mutable copy is subList(capacity).
 */
public abstract class BaseMutableList extends AbstractProtobufList {
    public BaseMutableList(boolean mutable) {
        super(mutable);
    }

    /** A mutable copy of this list with room for capacity elements (capacity >= size). */
    public abstract IndexedList subList(int capacity);

    @Override
    public IndexedList mutableCopyWithCapacity(int capacity) {
        return subList(capacity);
    }
}

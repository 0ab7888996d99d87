package unnamed;

/**
 * A protobuf repeated-field list of objects (GrowableList) as the IndexedList messages hold: once
 * the message is built the list is frozen, and at(capacity) hands out a mutable copy with room for
 * capacity elements instead.
 */
public abstract class BaseMutableList extends AbstractProtobufList implements IndexedList {
    public BaseMutableList(boolean mutable) {
        super(mutable);
    }

    /** A mutable copy of this list with room for capacity elements (capacity >= size). */
    public abstract IndexedList subList(int capacity);

    @Override
    public IndexedList at(int capacity) {
        return subList(capacity);
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list-field schemas: lite messages keep repeated fields in protobuf lists that freeze in place, full ones in
 * array lists replaced by unmodifiable views when the message is built.
 */
public final class FieldFactories {
    public static final FieldFactories lite = new FieldFactories(false);
    public static final FieldFactories full = new FieldFactories(true);
    public final boolean isFull;

    public FieldFactories(boolean full) {
        this.isFull = full;
    }

    /** The list at offset in message, replaced first by a mutable copy (twice the size, at least 10) when frozen. */
    public List mutableListAt(Object message, long offset) {
        List list = (List) UnsafeHolder.UNSAFE.getObject(message, offset);
        if (isFull ? !(list instanceof ArrayList) : !((AbstractProtobufList) list).isMutable) {
            int size = list.size();
            list = isFull ? new ArrayList(list) : ((AbstractProtobufList) list).at(size == 0 ? 10 : size * 2);
            UnsafeHolder.UNSAFE.putObject(message, offset, list);
        }
        return list;
    }

    public void makeImmutableListAt(Object message, long offset) {
        List list = (List) UnsafeHolder.UNSAFE.getObject(message, offset);
        if (!isFull) {
            ((AbstractProtobufList) list).makeImmutable();
        } else if (list instanceof ArrayList) {
            UnsafeHolder.UNSAFE.putObject(message, offset, Collections.unmodifiableList(list));
        }
    }
}

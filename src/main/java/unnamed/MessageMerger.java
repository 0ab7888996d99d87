package unnamed;

import java.util.Arrays;

/**
 * Merges one billing message's unknown fields into another's (MessageSchemaImpl.mergeMessages).
 */
public abstract class MessageMerger {
    /** from's fields follow message's own in a new mutable set; an empty set in from changes nothing. */
    public static void merge(Object message, Object from) {
        GeneratedMessageBase target = (GeneratedMessageBase) message;
        UnknownFieldSet first = target.unknownFields;
        UnknownFieldSet second = ((GeneratedMessageBase) from).unknownFields;
        if (second.equals(UnknownFieldSet.EMPTY)) {
            return;
        }
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        target.unknownFields = new UnknownFieldSet(count, tags, values, true);
    }
}

package unnamed;

import java.util.Arrays;

/**
 * The unknown-field schema of the measurement messages (GeneratedMessage): where a message keeps
 * the fields its schema does not know.
 */
public final class DefaultMappings {
    public final UnknownFieldSet get(Object message) {
        return ((GeneratedMessage) message).unknownFields;
    }

    /** The message's own set, swapped for a fresh mutable one while it is shared or frozen. */
    public final UnknownFieldSet getMutable(Object message) {
        GeneratedMessage generatedMessage = (GeneratedMessage) message;
        UnknownFieldSet fields = generatedMessage.unknownFields;
        if (!fields.mutable) {
            UnknownFieldSet copy = UnknownFieldSet.newInstance();
            for (int i = 0; i < fields.count; i++) {
                copy.addField(fields.tags[i], fields.values[i]);
            }
            generatedMessage.unknownFields = copy;
            fields = copy;
        }
        return fields;
    }

    /** source's fields follow target's own. */
    public final void merge(Object target, Object source) {
        UnknownFieldSet first = get(target);
        UnknownFieldSet second = get(source);
        if (second.count == 0) {
            return;
        }
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        ((GeneratedMessage) target).unknownFields = new UnknownFieldSet(count, tags, values, true);
    }

    public final void makeImmutable(Object message) {
        get(message).mutable = false;
    }
}

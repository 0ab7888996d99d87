package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder base most generated lite messages name (their NEW_BUILDER answers extend it): the
 * builder of BaseMessageAccessor, with the copy-on-write names its subclasses call before they
 * change instance.
 */
public abstract class MessageBuilder12 extends BaseMessageAccessor {
    public MessageBuilder12(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /** Replaces instance by a mutable copy when it has been built (made immutable). */
    public final void copyOnWrite() {
        ensureOwnCopy();
    }

    /** Makes instance a new mutable message holding the fields of the current one. */
    public final void copyOnWriteInternal() {
        GeneratedMessageLite copy = defaultInstance.newMutableInstance();
        MessageInfoCache.DEFAULT.messageInfoFor(copy.getClass()).merge(copy, instance);
        instance = copy;
    }
}

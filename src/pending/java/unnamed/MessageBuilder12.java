package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.UninitializedMessageException;

/**
 * The builder of a generated protobuf message (GeneratedMessageLite.Builder). It edits a mutable
 * copy of the message, instance; setters call ensureOwnCopy (or copyOnWrite) first, so a message
 * already handed out by build is never changed afterwards.
 */
public abstract class MessageBuilder12 {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    public MessageBuilder12(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    /** Replaces instance by a mutable copy when it has been built (made immutable). */
    public final void copyOnWrite() {
        if (!instance.isMutable()) {
            copyOnWriteInternal();
        }
    }

    public final void ensureOwnCopy() {
        copyOnWrite();
    }

    /** Makes instance a new mutable message holding the fields of the current one. */
    public void copyOnWriteInternal() {
        GeneratedMessageLite copy = defaultInstance.newMutableInstance();
        mergeInto(copy, instance);
        instance = copy;
    }

    /** Adds the set fields of message to the one being built. */
    public MessageBuilder12 mergeFrom(GeneratedMessageLite message) {
        if (defaultInstance.equals(message)) {
            return this;
        }
        copyOnWrite();
        mergeInto(instance, message);
        return this;
    }

    /** The message as it stands, frozen; later edits go to a copy. */
    public GeneratedMessageLite buildPartial() {
        if (!instance.isMutable()) {
            return instance;
        }
        MessageInfoCache.DEFAULT.messageInfoFor(instance.getClass()).makeImmutable(instance);
        instance.markImmutable();
        return instance;
    }

    /** As buildPartial, but a message missing a required field is refused. */
    public final GeneratedMessageLite build() {
        GeneratedMessageLite result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    public final GeneratedMessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    private static void mergeInto(GeneratedMessageLite dest, GeneratedMessageLite src) {
        MessageInfoCache.DEFAULT.messageInfoFor(dest.getClass()).mergeFrom(dest, src);
    }
}

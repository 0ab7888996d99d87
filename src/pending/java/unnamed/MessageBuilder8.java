/*
 * Builder for MessageValue in the style of protobuf-lite. It merges messages field by field, and
 * it shares item lists with built messages until a local change needs a private copy. buildPartial
 * freezes the list it hands out. build also rejects uninitialized results. mergeFromStream parses
 * a whole message from input and, on a parse failure, merges the part already read before
 * rethrowing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder8 extends EntryMapBase {
    /**
     * Bit 0 means extra has been set. Bit 1 means itemsValue is a private mutable ArrayList owned
     * by this builder. When bit 1 is clear, the list may be shared or unmodifiable.
     */
    public int bits;
    public int extra;
    public List itemsValue;

    public static MessageBuilder8 create() {
        MessageBuilder8 messageBuilder8 = new MessageBuilder8();
        messageBuilder8.itemsValue = Collections.EMPTY_LIST;
        return messageBuilder8;
    }

    public final void mergeFromMessage(MessageValue message) {
        if (message == MessageValue.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bits & 1) == 1) {
            int extra = message.extra;
            this.bits = 1 | this.bits;
            this.extra = extra;
        }
        if (!message.itemsValue.isEmpty()) {
            // An empty builder list takes the message's list by reference with bit 1 cleared, so a
            // later merge copies it before appending. For example, builder [a] plus message [b, c]
            // copies [a], sets bit 1, and ends with [a, b, c].
            if (this.itemsValue.isEmpty()) {
                this.itemsValue = message.itemsValue;
                this.bits &= -3;
            } else {
                // Copies the shared list before the first local modification.
                if ((this.bits & 2) != 2) {
                    this.itemsValue = new ArrayList(this.itemsValue);
                    this.bits |= 2;
                }
                this.itemsValue.addAll(message.itemsValue);
            }
        }
        mergeExtensions(message);
        // Unknown fields accumulate in arrival order instead of being replaced.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory message) {
        mergeFromMessage((MessageValue) message);
        return this;
    }

    @Override
    public final Object clone() {
        // The clone is built from a partial build, so it gets the same fields without sharing a
        // mutable list.
        MessageBuilder8 messageBuilder8Create = create();
        messageBuilder8Create.mergeFromMessage(buildPartial());
        return messageBuilder8Create;
    }

    @Override
    public final AbstractRouter build() {
        MessageValue messageValueBuildPartial = buildPartial();
        if (messageValueBuildPartial.isInitialized()) {
            return messageValueBuildPartial;
        }
        throw new UninitializedMessageException();
    }

    public final MessageValue buildPartial() {
        MessageValue message = new MessageValue(this);
        int i = this.bits;
        // Only bit 0 carries over to the message; the ownership bit belongs to the builder alone.
        int i2 = (i & 1) == 1 ? 1 : 0;
        message.extra = this.extra;
        if ((i & 2) == 2) {
            // Freezing the list and clearing bit 1 means the message and the builder share a
            // read-only list. The builder's next append copies it, and the built message cannot
            // change.
            this.itemsValue = Collections.unmodifiableList(this.itemsValue);
            this.bits &= -3;
        }
        message.itemsValue = this.itemsValue;
        message.bits = i2;
        return message;
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            MessageValue partial = null;
            MessageValue message;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    MessageValue.PARSER.getClass();
                    // A successful parse is merged only after the whole message is read. On
                    // failure only the partial message from the exception is merged.
                    message = new MessageValue(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (MessageValue) e.partialMessage;
                    throw e;
                }
            } catch (Throwable e) {
                // Keeps whatever was parsed before the failure.
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw e;
            }
            mergeFromMessage(message);
            return this;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

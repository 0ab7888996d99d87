/*
 * Builds SerializedClass messages field by field. mergeFrom copies the fields another message
 * marks as set, mergeFromStream parses a message from a CodedInputStream and merges it, and
 * buildPartial copies the builder's state into a new message. bitField records which scalar and
 * message fields were set and, for the four lists, whether the builder owns a private ArrayList
 * copy. Lists stay shared with merged or built messages until an append needs to change them, and
 * only then are they copied. buildPartial wraps owned lists as unmodifiable and gives up
 * ownership, so the next append copies again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MessageBuilder7 extends EntryMapBase {
    /**
     * Bits 1, 2, 8, 0x10, 0x20 and 0x40 mark limit, version, primarySettings, secondaryFlags,
     * secondarySettings and revision as set. Bits 4, 0x80, 0x100 and 0x200 mark entries1,
     * entries2, values and tags as owned mutable copies.
     */
    public int bitField;
    public int limit;
    public List entries1;
    public int version;
    public List entries2;
    public ProtoClass primarySettings;
    public int secondaryFlags;
    public ProtoClass secondarySettings;
    public int revision;
    public List values;
    public List tags;

    public static MessageBuilder7 create() {
        MessageBuilder7 messageBuilder7 = new MessageBuilder7();
        // A fresh builder has no bits set, yet limit starts at 6, and buildPartial copies that 6
        // into flags even though it is not marked present.
        messageBuilder7.limit = 6;
        messageBuilder7.entries1 = Collections.EMPTY_LIST;
        messageBuilder7.primarySettings = ProtoClass.defaultInstance;
        messageBuilder7.secondarySettings = ProtoClass.defaultInstance;
        messageBuilder7.entries2 = Collections.EMPTY_LIST;
        messageBuilder7.values = Collections.EMPTY_LIST;
        messageBuilder7.tags = Collections.EMPTY_LIST;
        return messageBuilder7;
    }

    @Override
    public final AbstractBuilder mergeFrom(ParamFactory messageLite) {
        // The cast needs a SerializedClass; any other argument type throws ClassCastException.
        this.mergeFrom((SerializedClass) messageLite);
        return this;
    }

    public final void mergeFrom(SerializedClass other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == SerializedClass.DEFAULT_INSTANCE) {
            return;
        }
        // Scalars are copied only when the source marks them present, and they overwrite the
        // builder's value.
        if ((other.bitField0 & 1) == 1) {
            int n = other.flags;
            this.bitField |= 1;
            this.limit = n;
        }
        if ((other.bitField0 & 2) == 2) {
            int n = other.nameId;
            this.bitField |= 2;
            this.version = n;
        }
        if (!other.constructorList.isEmpty()) {
            // An empty list here takes over the source's list as is and clears bit 4 to record
            // that it is shared. Otherwise the list is copied into an ArrayList once, setting bit
            // 4, before appending, so appends never go into the source's list. entries2, values
            // and tags follow the same pattern with their own bits.
            if (this.entries1.isEmpty()) {
                this.entries1 = other.constructorList;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.entries1 = new ArrayList(this.entries1);
                    this.bitField |= 4;
                }
                this.entries1.addAll(other.constructorList);
            }
        }
        if (other.hasTypeTable()) {
            ProtoClass protoClass = other.typeTable;
            // If nothing is held yet or the held value is the default instance, the source's value
            // replaces it. Otherwise the two are merged through a MessageBuilder6 and the partial
            // result is kept.
            if ((this.bitField & 8) != 8 || this.primarySettings == ProtoClass.defaultInstance) {
                this.primarySettings = protoClass;
            } else {
                MessageBuilder6 messageBuilder6 = ProtoClass.toBuilder(this.primarySettings);
                messageBuilder6.mergeFromMessage(protoClass);
                this.primarySettings = messageBuilder6.buildPartial();
            }
            this.bitField |= 8;
        }
        if (other.hasFlagsExtra()) {
            int n = other.flagsExtra;
            this.bitField |= 0x10;
            this.secondaryFlags = n;
        }
        if (other.hasSuperType()) {
            ProtoClass protoClass = other.superType;
            // Uses the same replace-or-merge rule as primarySettings, keyed on bit 0x20.
            if ((this.bitField & 0x20) != 32 || this.secondarySettings == ProtoClass.defaultInstance) {
                this.secondarySettings = protoClass;
            } else {
                MessageBuilder6 messageBuilder6 = ProtoClass.toBuilder(this.secondarySettings);
                messageBuilder6.mergeFromMessage(protoClass);
                this.secondarySettings = messageBuilder6.buildPartial();
            }
            this.bitField |= 0x20;
        }
        if (other.hasSealedIndex()) {
            int n = other.sealedIndex;
            this.bitField |= 0x40;
            this.revision = n;
        }
        if (!other.functionList.isEmpty()) {
            if (this.entries2.isEmpty()) {
                this.entries2 = other.functionList;
                this.bitField &= -129;
            } else {
                if ((this.bitField & 0x80) != 128) {
                    this.entries2 = new ArrayList(this.entries2);
                    this.bitField |= 0x80;
                }
                this.entries2.addAll(other.functionList);
            }
        }
        if (!other.superTypeIdList.isEmpty()) {
            if (this.values.isEmpty()) {
                this.values = other.superTypeIdList;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 0x100) != 256) {
                    this.values = new ArrayList(this.values);
                    this.bitField |= 0x100;
                }
                this.values.addAll(other.superTypeIdList);
            }
        }
        if (!other.propertyList.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = other.propertyList;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 0x200) != 512) {
                    this.tags = new ArrayList(this.tags);
                    this.bitField |= 0x200;
                }
                this.tags.addAll(other.propertyList);
            }
        }
        this.putAll(other);
        // Appends the source's unknown fields after the builder's own.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final Object clone() {
        // Copies by building a partial message and merging it into a fresh builder. Since
        // buildPartial clears the ownership bits, the clone and this builder share lists until one
        // of them appends and so makes its own copy.
        MessageBuilder7 messageBuilder7 = MessageBuilder7.create();
        messageBuilder7.mergeFrom(this.buildPartial());
        return messageBuilder7;
    }

    /** As for the message: the name is set and the nested messages are complete. */
    @Override
    public final boolean isInitialized() {
        return this.buildPartial().isInitialized();
    }

    @Override
    public final AbstractRouter resolve() {
        return build();
    }

    @Override
    public final AbstractRouter build() {
        SerializedClass serializedClass = this.buildPartial();
        // A message whose isInitialized is false makes build throw UninitializedMessageException.
        // buildPartial has already cleared the ownership bits either way.
        boolean initialized = serializedClass.isInitialized();
        if (initialized) return serializedClass;
        throw new UninitializedMessageException();
    }

    public final SerializedClass buildPartial() {
        SerializedClass serializedClass = new SerializedClass(this);
        // presentBits follows the message's own layout, which has no list bits. Builder bits 1, 2,
        // 8, 0x10, 0x20 and 0x40 become message bits 1, 2, 4, 8, 0x10 and 0x20, so builder bits
        // 0x29 give 0x15.
        int presentBits = 0;
        int builderBits = this.bitField;
        if ((builderBits & 1) == 1) {
            presentBits = 1;
        }
        // Values are copied whether or not they are marked present; only presentBits tells them
        // apart.
        serializedClass.flags = this.limit;
        if ((builderBits & 2) == 2) {
            presentBits |= 2;
        }
        serializedClass.nameId = this.version;
        if ((builderBits & 4) == 4) {
            // Hands the list to the message as unmodifiable and clears bit 4, so a later merge
            // into this builder copies it before appending. builderBits is reloaded so that the
            // later checks read the current bitField.
            this.entries1 = Collections.unmodifiableList(this.entries1);
            builderBits = this.bitField;
            this.bitField = builderBits &= 0xFFFFFFFB;
        }
        serializedClass.constructorList = this.entries1;
        if ((builderBits & 8) == 8) {
            presentBits |= 4;
        }
        serializedClass.typeTable = this.primarySettings;
        if ((builderBits & 0x10) == 16) {
            presentBits |= 8;
        }
        serializedClass.flagsExtra = this.secondaryFlags;
        if ((builderBits & 0x20) == 32) {
            presentBits |= 0x10;
        }
        serializedClass.superType = this.secondarySettings;
        if ((builderBits & 0x40) == 64) {
            presentBits |= 0x20;
        }
        serializedClass.sealedIndex = this.revision;
        if ((builderBits & 0x80) == 128) {
            this.entries2 = Collections.unmodifiableList(this.entries2);
            builderBits = this.bitField;
            this.bitField = builderBits &= 0xFFFFFF7F;
        }
        serializedClass.functionList = this.entries2;
        if ((builderBits & 0x100) == 256) {
            this.values = Collections.unmodifiableList(this.values);
            builderBits = this.bitField;
            this.bitField = builderBits &= 0xFFFFFEFF;
        }
        serializedClass.superTypeIdList = this.values;
        if ((builderBits & 0x200) == 512) {
            this.tags = Collections.unmodifiableList(this.tags);
            builderBits = this.bitField;
            this.bitField = builderBits &= 0xFFFFFDFF;
        }
        serializedClass.propertyList = this.tags;
        // Stored last, once all present bits are collected.
        serializedClass.bitField0 = presentBits;
        return serializedClass;
    }

    @Override
    public final AbstractBuilder mergeFromStream(CodedInputStream codedInput, RegistryMap extensionRegistry) {
        SerializedClass serializedClass = null;
        try {
            if (false) {
                // the constructor below throws this without declaring it
                throw (InvalidProtocolBufferException) null;
            }
            SerializedClass.PARSER.getClass();
            // The whole message is parsed in the constructor; on success the finally block merges
            // it into this builder before the return completes.
            serializedClass = new SerializedClass(codedInput, extensionRegistry);
            return this;
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // A failed parse can still carry the part already read. When that part is non-null,
            // finally merges it before the exception propagates, so fields from truncated input
            // still land in this builder.
            serializedClass = (SerializedClass) invalidProtocolBufferException.unfinishedMessage;
            throw sneakyThrow(invalidProtocolBufferException);
        }
        finally {
            if (serializedClass != null) {
                this.mergeFrom(serializedClass);
            }
        }
    }

    // rethrows a checked exception that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unchanged. The
        // declared RuntimeException return is never reached but lets callers write throw.
        throw (T) thrown;
    }
}

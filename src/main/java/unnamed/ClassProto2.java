/*
 * Reads and writes one protobuf message with eight fields and extensions: four int32 fields (1, 2,
 * 5, 6), three optional sub-messages (3, 4, 8) and a repeated sub-message list (7). The parsing
 * constructor fills the fields and bitField from a CodedInputStream, and any tag it does not
 * recognize goes to mergeFieldFrom, which stores it in unknownFields. getSerializedSize, writeTo
 * and isInitialized read bitField to decide which fields count as present. writeTo calls
 * getSerializedSize first, and both cache their results in the memoized fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Presence of each optional field is tracked by a bit in bitField. Bit 1 marks field 1, 2
 * marks 2, 4 marks 3, 16 marks 4, 8 marks 5, 32 marks 6 and 64 marks 8. Field 7, members, is
 * repeated and has no bit.
 */
public final class ClassProto2 extends ExtendableMessage {
    /**
     * Shared parser; the byte argument picks which message kind Parser2 builds.
     */
    public static final Parser2 PARSER = new Parser2((byte) 19);
    public static final ClassProto2 defaultInstance;
    public int name;
    public List members;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached byte length from getSerializedSize; -1 means it has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public int flags;
    public ProtoClass type;
    public int typeId;
    public ProtoClass varargElementType;
    public int varargElementTypeId;
    public PrimitiveFieldsMessage defaultValue;
    /**
     * Raw bytes of fields this message does not recognize, kept so writeTo can emit them unchanged
     * at the end.
     */
    public final UnknownFieldSet2 unknownFields;
    public int bitField;

    static {
        // bitField stays 0, so no field of the default instance counts as present.
        ClassProto2 classProto2 = new ClassProto2();
        defaultInstance = classProto2;
        classProto2.flags = 0;
        classProto2.name = 0;
        ProtoClass defaultClass = ProtoClass.defaultInstance;
        classProto2.type = defaultClass;
        classProto2.typeId = 0;
        classProto2.varargElementType = defaultClass;
        classProto2.varargElementTypeId = 0;
        classProto2.members = Collections.EMPTY_LIST;
        classProto2.defaultValue = PrimitiveFieldsMessage.DEFAULT_INSTANCE;
    }

    /**
     * Only used for the default instance, which carries no unknown bytes.
     */
    public ClassProto2() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Builds a message from a builder and adopts the builder's unknown fields as they are.
     */
    public ClassProto2(TypeTableBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Each tag is the field number shifted left by three, combined with the wire type. For
     * example, 26 = 3 << 3 | 2 is field 3, length-delimited. Reading stops on tag 0, which means
     * end of input, or when mergeFieldFrom rejects a tag. Every field starts at its default so
     * that absent fields match defaultInstance.
     */
    public ClassProto2(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            int done = 0;
            this.flags = 0;
            this.name = 0;
            ProtoClass defaultClass = this.type = ProtoClass.defaultInstance;
            this.typeId = 0;
            this.varargElementType = defaultClass;
            this.varargElementTypeId = 0;
            this.members = Collections.EMPTY_LIST;
            this.defaultValue = PrimitiveFieldsMessage.DEFAULT_INSTANCE;
            // Unrecognized fields are re-encoded into this buffer while parsing and become
            // unknownFields once the loop ends.
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            CodedOutputStream unknownFieldsCoded = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            // Tracks local state only: bit 64 means members has been replaced by a fresh mutable
            // list. It is kept apart from bitField, which records presence.
            int mutableBits = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField |= 1;
                                this.flags = input.readInt32();
                                continue;
                            }
                            if (tag == 16) {
                                this.bitField |= 2;
                                this.name = input.readInt32();
                                continue;
                            }
                            if (tag == 26) {
                                MessageBuilder6 builder = null;
                                // If field 3 occurs more than once, the new value is merged into
                                // the earlier one rather than replacing it. The earlier value
                                // becomes a builder, the parsed message is merged in, and the
                                // result is rebuilt.
                                if ((this.bitField & 4) == 4) {
                                    builder = ProtoClass.toBuilder(this.type);
                                }
                                ProtoClass parsed = this.type = (ProtoClass) input.readMessage(ProtoClass.PARSER, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFromMessage(parsed);
                                    this.type = builder.buildPartial();
                                }
                                this.bitField |= 4;
                                continue;
                            }
                            if (tag == 34) {
                                MessageBuilder6 builder = null;
                                if ((this.bitField & 16) == 16) {
                                    builder = ProtoClass.toBuilder(this.varargElementType);
                                }
                                ProtoClass parsed = this.varargElementType = (ProtoClass) input.readMessage(ProtoClass.PARSER, extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFromMessage(parsed);
                                    this.varargElementType = builder.buildPartial();
                                }
                                this.bitField |= 16;
                                continue;
                            }
                            if (tag == 40) {
                                this.bitField |= 8;
                                this.typeId = input.readInt32();
                                continue;
                            }
                            if (tag == 48) {
                                this.bitField |= 32;
                                this.varargElementTypeId = input.readInt32();
                                continue;
                            }
                            if (tag == 58) {
                                // The first element swaps the shared empty list for an ArrayList.
                                // Later elements append to it.
                                if ((mutableBits & 64) != 64) {
                                    this.members = new ArrayList<>();
                                    mutableBits |= 64;
                                }

                                this.members.add(input.readMessage(NestedMessageList.PARSER, extensionRegistry));
                                continue;
                            }
                            if (tag == 66) {
                                // Field 8 merges repeated occurrences the same way as fields 3 and
                                // 4, but through OptionsBuilder2.
                                OptionsBuilder2 optionsBuilder = null;
                                if ((this.bitField & 64) == 64) {
                                    PrimitiveFieldsMessage current = this.defaultValue;
                                    optionsBuilder = OptionsBuilder2.create();
                                    optionsBuilder.mergeFrom(current);
                                }

                                PrimitiveFieldsMessage parsed = this.defaultValue =
                                        (PrimitiveFieldsMessage) input.readMessage(
                                                PrimitiveFieldsMessage.PARSER,
                                                extensionRegistry
                                        );
                                if (optionsBuilder != null) {
                                    optionsBuilder.mergeFrom(parsed);
                                    this.defaultValue = optionsBuilder.buildPartial();
                                }

                                this.bitField |= 64;
                                continue;
                            }
                            // Any other tag, including extensions, is handed to mergeFieldFrom,
                            // which can write it into the unknown-field stream. A false result
                            // ends parsing.
                            if (this.mergeFieldFrom(
                                    input,
                                    unknownFieldsCoded,
                                    extensionRegistry,
                                    tag
                            )) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    if ((mutableBits & 64) == 64) {
                        this.members = Collections.unmodifiableList(this.members);
                    }

                    try {
                        unknownFieldsCoded.flush();
                    } catch (IOException flushError) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }

                    this.clear();
                    throw e;
                }
            }

            // Freezes members only if a list was created here; otherwise it is still the shared
            // empty list.
            if ((mutableBits & 64) == 64) {
                this.members = Collections.unmodifiableList(this.members);
            }

            try {
                unknownFieldsCoded.flush();
            } catch (IOException flushError) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }

            this.clear();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns a new builder pre-filled from this message.
     */
    @Override
    public final AbstractBuilder toBuilder() {
        TypeTableBuilder builder = TypeTableBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Computes and caches sizes, including nested message sizes, before any bytes are written.
        this.getSerializedSize();
        MultiRoleHolder extensionWriter = new MultiRoleHolder(this);
        // Fields are written in ascending field number (1 to 8). The bit order does not match:
        // field 4 is checked with 16 before field 5 with 8.
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.flags);
        }

        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.name);
        }

        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.type);
        }

        if ((this.bitField & 16) == 16) {
            output.writeMessage(4, this.varargElementType);
        }

        if ((this.bitField & 8) == 8) {
            output.writeInt32(5, this.typeId);
        }

        if ((this.bitField & 32) == 32) {
            output.writeInt32(6, this.varargElementTypeId);
        }

        int i = 0;
        while (i < this.members.size()) {
            output.writeMessage(7, (AbstractRouter) this.members.get(i));
            ++i;
        }

        if ((this.bitField & 64) == 64) {
            output.writeMessage(8, this.defaultValue);
        }

        // Extensions are written after the regular fields and before the unknown bytes, with 200
        // passed as the bound.
        extensionWriter.writeEntriesBefore(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final AbstractRouter getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer is returned at once, so later changes to fields are not re-checked.
        byte i = this.memoizedIsInitialized;
        if (i == 1) {
            return true;
        }
        if (i == 0) {
            return false;
        }
        // Field 2, name, is required; without it the message is never initialized.
        boolean hasFlags = (this.bitField & 2) == 2;
        if (!hasFlags) {
            this.memoizedIsInitialized = 0;
            return false;
        }

        // Sub-messages are checked only when present. An absent field 3, 4 or 8 never fails the
        // check.
        if ((this.bitField & 4) == 4
                && !this.type.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField & 16) == 16
                && !this.varargElementType.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int index = 0; index < this.members.size(); index++) {
            if (!((NestedMessageList) this.members.get(index)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField & 64) == 64 && !this.defaultValue.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // The last check is extensionsAreInitialized; the result is cached either way.
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Adds the tagged size of every present field, the members, the extensions and the unknown
     * bytes, then caches the total. For example, with only name = 5 set, the fields contribute 2
     * bytes: one tag byte plus one varint byte.
     */
    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }

        int size;
        if ((this.bitField & 1) == 1) {
            size = CodedOutputStream.computeInt32Size(1, this.flags);
        } else {
            size = 0;
        }

        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.name);
        }

        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.type);
        }

        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(4, this.varargElementType);
        }

        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(5, this.typeId);
        }

        if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(6, this.varargElementTypeId);
        }

        for (int index = 0; index < this.members.size(); index++) {
            size += CodedOutputStream.computeMessageSize(7, (AbstractRouter) this.members.get(index));
        }

        int total = (this.bitField & 64) == 64
                ? size + CodedOutputStream.computeMessageSize(8, this.defaultValue)
                : size;

        int withExtensions = this.extensionsSerializedSize() + total;
        return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
    }

    /**
     * Returns an empty builder, unlike toBuilder, which copies this message.
     */
    @Override
    public final AbstractBuilder newBuilderForType() {
        return TypeTableBuilder.create();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

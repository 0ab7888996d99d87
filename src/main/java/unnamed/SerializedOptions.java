/*
 * Parses and writes a protobuf message with six optional fields: width, height, a RequirementLevel
 * mode, offset, limit and a VersionKind level. Presence of each field is tracked by one bit in
 * bitField. The stream constructor fills the fields tag by tag. Unknown tags and unrecognized enum
 * numbers are copied into unknownFields, so they are written out again after the known fields.
 * getPriority computes and caches the encoded size, and accept writes only the present fields in
 * field-number order. getDelegate returns a builder merged from this message, and getDispatcher
 * returns a builder holding only the defaults.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class SerializedOptions extends MessageInfo {
    public static final FieldTag TAG_TYPE = new FieldTag((byte) 8);
    public static final SerializedOptions DEFAULT_INSTANCE = new SerializedOptions();
    /**
     * Presence bits: 1 width, 2 height, 4 mode, 8 offset, 0x10 limit, 0x20 level. A field whose
     * bit is clear is neither counted nor written.
     */
    public int bitField;
    public int width;
    public int height;
    public RequirementLevel mode;
    public int offset;
    public int limit;
    public VersionKind level;
    public final UnknownFieldSet2 unknownFields;

    static {
        // The shared default keeps every field at its default with no presence bits set, so accept
        // writes none of the six fields for it.
        DEFAULT_INSTANCE.width = 0;
        DEFAULT_INSTANCE.height = 0;
        DEFAULT_INSTANCE.mode = RequirementLevel.ERROR;
        DEFAULT_INSTANCE.offset = 0;
        DEFAULT_INSTANCE.limit = 0;
        DEFAULT_INSTANCE.level = VersionKind.LANGUAGE_VERSION;
    }

    public SerializedOptions() {
        unknownFields = UnknownFieldSet2.EMPTY;
    }

    public SerializedOptions(MessageBuilder10 builder) {
        // Only unknownFields comes from the builder in this constructor; every other field keeps
        // its Java default (0 or null) here.
        unknownFields = builder.unknownFields;
    }

    public SerializedOptions(CodedInputStream input) throws InvalidProtocolBufferException {
        // Defaults are set first, so a field absent from the input still reads as its default.
        width = 0;
        height = 0;
        mode = RequirementLevel.ERROR;
        offset = 0;
        limit = 0;
        level = VersionKind.LANGUAGE_VERSION;
        boolean done = false;
        ByteStringOutput unknownFieldsBuilder = new ByteStringOutput();
        CodedOutputStream codedOutputStream2 = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
        try {
            loop0: while (!done) {
                try {
                    // A protobuf tag is the field number shifted left by 3, OR'd with the wire
                    // type. For example, field 3 as a varint is 3<<3 | 0 = 24, and fields 1 to 6
                    // give 8, 16, 24, 32, 40 and 48.
                    int tag = input.readTag();
                    // A tag of 0 marks the end of input and drops through to done = true.
                    if (tag != 0) {
                        if (tag == 8) {
                            bitField |= 1;
                            width = input.readInt32();
                            continue loop0;
                        }
                        if (tag == 16) {
                            bitField |= 2;
                            height = input.readInt32();
                            continue loop0;
                        }
                        if (tag == 24) {
                            int type = input.readInt32();
                            RequirementLevel type2;
                            switch (type) {
                                case 0:
                                    type2 = RequirementLevel.WARNING;
                                    break;
                                case 1:
                                    type2 = RequirementLevel.ERROR;
                                    break;
                                case 2:
                                    type2 = RequirementLevel.HIDDEN;
                                    break;
                                default:
                                    type2 = null;
                                    break;
                            }
                            // Unrecognized enum values are kept as unknown fields
                            if (type2 == null) {
                                // The raw tag and number are written back so the value survives a
                                // later write. Bit 4 stays clear, so mode keeps its default.
                                codedOutputStream2.writeRawVarint32(tag);
                                codedOutputStream2.writeRawVarint32(type);
                                continue loop0;
                            }
                            bitField |= 4;
                            mode = type2;
                            continue loop0;
                        }
                        if (tag == 32) {
                            bitField |= 8;
                            offset = input.readInt32();
                            continue loop0;
                        }
                        if (tag == 40) {
                            bitField |= 0x10;
                            limit = input.readInt32();
                            continue loop0;
                        }
                        if (tag == 48) {
                            int type = input.readInt32();
                            VersionKind type2;
                            switch (type) {
                                case 0:
                                    type2 = VersionKind.LANGUAGE_VERSION;
                                    break;
                                case 1:
                                    type2 = VersionKind.COMPILER_VERSION;
                                    break;
                                case 2:
                                    type2 = VersionKind.API_VERSION;
                                    break;
                                default:
                                    type2 = null;
                                    break;
                            }
                            // As with mode, an unrecognized level number goes to the unknown
                            // bytes, and bit 0x20 stays clear.
                            if (type2 == null) {
                                codedOutputStream2.writeRawVarint32(tag);
                                codedOutputStream2.writeRawVarint32(type);
                                continue loop0;
                            }
                            bitField |= 0x20;
                            level = type2;
                            continue loop0;
                        }
                        // skipField copies any other field into the unknown-field stream and
                        // returns true. A false result ends the loop through done = true.
                        if (input.skipField(tag, codedOutputStream2)) {
                            continue loop0;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Both kinds of failure attach this partly parsed message to the exception
                    // they throw.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                }
            }
        } finally {
            try {
                // This runs even when parsing fails, so unknownFields holds every unknown byte
                // gathered before the error; an IOException from flush is ignored.
                codedOutputStream2.flush();
            } catch (java.io.IOException e) {
            } finally {
                unknownFields = unknownFieldsBuilder.toByteString();
            }
        }
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true. No field is required, so the first
     * call stores 1 and returns true.
     */
    public byte initialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = initialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        initialized = 1;
        return true;
    }


    @Override
    public final void accept(CodedOutputStream output) {
        // Fills the serializedSize cache before any field is written.
        getPriority();
        if ((bitField & 1) == 1) {
            output.writeInt32(1, width);
        }
        if ((bitField & 2) == 2) {
            output.writeInt32(2, height);
        }
        if ((bitField & 4) == 4) {
            // Enums are written by ordinal, while parsing maps 0 to WARNING, 1 to ERROR and 2 to
            // HIDDEN. A round trip therefore needs the ordinals to match those wire numbers, and
            // the same holds for VersionKind.
            output.writeEnum(3, mode.ordinal());
        }
        if ((bitField & 8) == 8) {
            output.writeInt32(4, offset);
        }
        if ((bitField & 16) == 16) {
            output.writeInt32(5, limit);
        }
        if ((bitField & 32) == 32) {
            output.writeEnum(6, level.ordinal());
        }
        // Unknown bytes always go after the known fields.
        output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not computed. Once cached, the size does not change if fields are changed later.
     */
    public int serializedSize = -1;
    @Override
    public final int getPriority() {
        int size = serializedSize;
        if (size != -1) return size;

        size = 0;
        if ((bitField & 1) == 1) {
            // For example, width 300 costs 1 tag byte plus 2 varint bytes (300 needs two 7-bit
            // groups), which is 3 bytes.
            size += CodedOutputStream.computeInt32Size(1, width);
        }
        if ((bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, height);
        }
        if ((bitField & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, mode.ordinal());
        }
        if ((bitField & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, offset);
        }
        if ((bitField & 16) == 16) {
            size += CodedOutputStream.computeInt32Size(5, limit);
        }
        if ((bitField & 32) == 32) {
            size += CodedOutputStream.computeEnumSize(6, level.ordinal());
        }
        size += unknownFields.size();
        serializedSize = size;
        return size;
    }

    @Override
    public final AbstractBuilder getDelegate() {
        // Default enums are set on the new builder before the merge, so it starts from the same
        // defaults the parser uses.
        MessageBuilder10 builder2 = new MessageBuilder10();
        builder2.severity = RequirementLevel.ERROR;
        builder2.languageVersion = VersionKind.LANGUAGE_VERSION;
        builder2.mergeFrom(this);
        return builder2;
    }

    @Override
    public final AbstractBuilder getDispatcher() {
        // Unlike getDelegate, nothing is merged here, so the builder holds only the defaults.
        MessageBuilder10 builder2 = new MessageBuilder10();
        builder2.severity = RequirementLevel.ERROR;
        builder2.languageVersion = VersionKind.LANGUAGE_VERSION;
        return builder2;
    }

}

/*
 * Protocol-buffer message holding lists of constructor, function and property submessages plus two
 * optional tables, with support for extensions and unknown fields. The parsing constructor reads
 * tags from a CodedInputStream and collects repeated fields into lists created on first use. It
 * merges repeated occurrences of the optional tables and copies unrecognised data into
 * unknownFields. The lists are frozen as unmodifiable however parsing ends. getSerializedSize
 * caches its total, isInitialized caches its verdict in a byte, builders come from
 * MessageBuilder11, and a static default instance has empty lists and default tables.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ClassData2 extends ExtendableMessage {
    public static final Parser2 PARSER = new Parser2((byte) 13);
    public static final ClassData2 defaultInstance;
    public List constructors;
    public List functions;
    /**
     * Presence bits for the optional tables: value 1 for typeTable, value 2 for
     * versionRequirementTable.
     */
    public int bitField0;
    public List properties;
    public VisibilityProto typeTable;
    public KindProto versionRequirementTable;
    public final UnknownFieldSet2 unknownFields;
    /**
     * -1 means not yet checked, 0 known uninitialized, 1 known initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first computes and stores the byte count.
     */
    public int memoizedSerializedSize = -1;

    @Override
    public final AbstractBuilder toBuilder() {
        // Returns a fresh builder with this message's fields merged into it.
        MessageBuilder11 builder = MessageBuilder11.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void accept(CodedOutputStream output) {
        // Fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        // MultiRoleHolder walks this message's extensions; writeEntriesBefore(200, ...) is asked
        // to write the extensions numbered below 200 after the regular fields.
        MultiRoleHolder extensionWriter = new MultiRoleHolder(this);
        // Repeated fields are written one tagged element at a time in list order: field 3
        // constructors, 4 functions, 5 properties.
        for (int i = 0; i < this.constructors.size(); i++) {
            output.writeMessage(3, (MessageInfo) this.constructors.get(i));
        }
        for (int i2 = 0; i2 < this.functions.size(); i2++) {
            output.writeMessage(4, (MessageInfo) this.functions.get(i2));
        }
        for (int i3 = 0; i3 < this.properties.size(); i3++) {
            output.writeMessage(5, (MessageInfo) this.properties.get(i3));
        }
        // Optional tables are written only when their presence bit is set.
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(30, this.typeTable);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(32, this.versionRequirementTable);
        }
        extensionWriter.writeEntriesBefore(200, output);
        // Unknown bytes captured while parsing are written back, so a parse-then-write round trip
        // keeps them.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final MessageInfo getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // A cached 1 returns true at once and a cached 0 returns false; only -1 runs the checks
        // below.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != 1) {
            if (isInitialized != 0) {
                // Every nested message must be initialized itself; the first failure caches 0 and
                // returns false.
                for (int i = 0; i < this.constructors.size(); i++) {
                    if (!((ClassMessage) this.constructors.get(i)).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                for (int i2 = 0; i2 < this.functions.size(); i2++) {
                    if (!((ProtoProperty) this.functions.get(i2)).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                for (int i3 = 0; i3 < this.properties.size(); i3++) {
                    if (!((SerializedClass) this.properties.get(i3)).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                // Only a present typeTable is checked; versionRequirementTable takes no part in
                // this check.
                if ((this.bitField0 & 1) == 1) {
                    if (!this.typeTable.isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                // Extensions are checked last; passing everything caches 1.
                if (!extensionsAreInitialized()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means not computed yet; any other value is the stored total.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.constructors.size(); i++) {
            // Each element adds its tag, length prefix and body size; e.g. a 10-byte constructor
            // under field 3 adds 1 tag byte, 1 length byte and 10 body bytes, 12 in all.
            size2 += CodedOutputStream.computeMessageSize(3, (MessageInfo) this.constructors.get(i));
        }
        for (int i2 = 0; i2 < this.functions.size(); i2++) {
            size2 += CodedOutputStream.computeMessageSize(4, (MessageInfo) this.functions.get(i2));
        }
        for (int i3 = 0; i3 < this.properties.size(); i3++) {
            size2 += CodedOutputStream.computeMessageSize(5, (MessageInfo) this.properties.get(i3));
        }
        if ((this.bitField0 & 1) == 1) {
            // Fields 30 and 32 need two-byte tags, because their tag values 242 and 258 exceed
            // 127.
            size2 += CodedOutputStream.computeMessageSize(30, this.typeTable);
        }
        if ((this.bitField0 & 2) == 2) {
            size2 += CodedOutputStream.computeMessageSize(32, this.versionRequirementTable);
        }
        // Extension and unknown-field sizes are added so the total matches everything accept
        // writes.
        int size3 = extensionsSerializedSize() + size2;
        int size4 = this.unknownFields.size() + size3;
        this.memoizedSerializedSize = size4;
        return size4;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return MessageBuilder11.newBuilder();
    }

    public ClassData2(CodedInputStream input, RegistryMap extensionRegistry) {
        try {
            // Fields start as the shared empty list and the default tables, so absent fields read
            // as empty rather than null.
            List list = Collections.EMPTY_LIST;
            this.constructors = list;
            this.functions = list;
            this.properties = list;
            this.typeTable = VisibilityProto.defaultInstance;
            this.versionRequirementTable = KindProto.DEFAULT_INSTANCE;
            // Unrecognised fields are written into this buffer through output and become
            // unknownFields at the end.
            ByteStringOutput unknownFieldSetBuilder = new ByteStringOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldSetBuilder, 1);
            // Tracks which lists this constructor has replaced with its own ArrayList: 1
            // constructors, 2 functions, 4 properties.
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (false == done) {
                try {
                    try {
                        // A tag combines the field number with wire type 2, length-delimited: 26
                        // is field 3, 34 field 4, 42 field 5, 242 field 30 and 258 field 32; 0
                        // ends the input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            // Tag 0 marks the end of the input.
                            done = true;
                        } else if (tag == 26) {
                            // The shared empty list is swapped for a fresh ArrayList only on the
                            // first element, so later elements append to the same list.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.constructors = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.constructors.add(input.readMessage(ClassMessage.PARSER, extensionRegistry));
                        } else if (tag == 34) {
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.functions = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }
                            this.functions.add(input.readMessage(ProtoProperty.PARSER, extensionRegistry));
                        } else if (tag == 42) {
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.properties = new ArrayList();
                                mutable_bitField0_ |= 4;
                            }
                            this.properties.add(input.readMessage(SerializedClass.PARSER, extensionRegistry));
                        } else if (tag == 242) {
                            VisibilityProtoBuilder subBuilder = null;
                            // If typeTable already appeared, the new occurrence is merged into the
                            // earlier one instead of replacing it.
                            if ((this.bitField0 & 1) == 1) {
                                subBuilder = VisibilityProto.newBuilder(this.typeTable);
                            }
                            this.typeTable = (VisibilityProto) input.readMessage(VisibilityProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.typeTable);
                                this.typeTable = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 1;
                        } else if (tag == 258) {
                            MessageBuilder4 subBuilder2 = null;
                            // Same merge rule for a second occurrence of versionRequirementTable.
                            if ((this.bitField0 & 2) == 2) {
                                KindProto kindProto = this.versionRequirementTable;
                                subBuilder2 = MessageBuilder4.newEmptyBuilderType2();
                                subBuilder2.mergeFrom(kindProto);
                            }
                            this.versionRequirementTable = (KindProto) input.readMessage(KindProto.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.versionRequirementTable);
                                this.versionRequirementTable = subBuilder2.buildKind();
                            }
                            this.bitField0 |= 2;
                        } else if (!mergeFieldFrom(input, output, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached to the exception so the caller can
                        // reach what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped as InvalidProtocolBufferException
                        // carrying the partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // On any failure the lists are still frozen and unknownFields still set, so
                    // the attached partial message is in the same shape as a finished one.
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.constructors = Collections.unmodifiableList(this.constructors);
                    }
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.functions = Collections.unmodifiableList(this.functions);
                    }
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.properties = Collections.unmodifiableList(this.properties);
                    }
                    try {
                        // Flush errors are ignored; unknownFields is taken in finally regardless.
                        output.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldSetBuilder.toByteString();
                    }
                    clear();
                    throw th;
                }
            }
            // Normal completion repeats the same freezing and unknown-field capture.
            if ((mutable_bitField0_ & 1) == 1) {
                this.constructors = Collections.unmodifiableList(this.constructors);
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.functions = Collections.unmodifiableList(this.functions);
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.properties = Collections.unmodifiableList(this.properties);
            }
            try {
                output.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.toByteString();
            }
            clear();
        } catch (Throwable undeclared) {
            // Checked exceptions leave the constructor through rethrow without being declared.
            throw rethrow(undeclared);
        }
    }

    static {
        // The no-arg constructor leaves the lists and tables null, so the default instance gets
        // empty lists and default tables here.
        ClassData2 defaultInstance2 = new ClassData2();
        defaultInstance = defaultInstance2;
        defaultInstance2.constructors = Collections.EMPTY_LIST;
        defaultInstance2.functions = Collections.EMPTY_LIST;
        defaultInstance2.properties = Collections.EMPTY_LIST;
        defaultInstance2.typeTable = VisibilityProto.defaultInstance;
        defaultInstance2.versionRequirementTable = KindProto.DEFAULT_INSTANCE;
    }

    public ClassData2() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    /**
     * Builder path: the superclass receives the builder, and unknown fields are taken from it.
     */
    public ClassData2(MessageBuilder11 builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

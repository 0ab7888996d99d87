/*
 * Holds a protobuf message with an optional int32 field 1 (intValue_) and an optional message
 * field 2 (nested_). The stream constructor parses wire data and keeps unrecognised fields as
 * bytes in unknownFields; accept writes the set fields in number order, then those bytes.
 * getPriority computes and caches the serialized size. isInitialized caches whether both fields
 * are set and nested_ is initialized, and getDispatcher and getDelegate hand out builders.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class NestedMessage extends MessageInfo {
    public static final Parser2 parser = new Parser2((byte) 6);
    public final UnknownFieldSet2 unknownFields;
    /**
     * -1 means not yet computed, 0 false, 1 true; once set it is never recomputed, so later field
     * changes are not seen.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize; // size or -1 if not computed.
    /**
     * Bit 1 marks intValue_ present and bit 2 marks nested_ present; defaultInstance leaves both
     * clear.
     */
    public int bitField0_;
    public int intValue_;
    public PrimitiveFieldsMessage nested_;
    public static final NestedMessage defaultInstance;

    public NestedMessage(ProtoBuilder4 builder) {
        super();

        this.unknownFields = builder.unknownFields;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public NestedMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public NestedMessage(CodedInputStream codedInputStream, RegistryMap registryMap) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.intValue_ = 0;
        this.nested_ = PrimitiveFieldsMessage.DEFAULT_INSTANCE;
        // Skipped unknown fields are copied into this buffer through newInstance and become
        // unknownFields once parsing stops.
        ByteStringOutput t = new ByteStringOutput();
        CodedOutputStream newInstance = CodedOutputStream.newInstance(t, 1);
        boolean z = false;
        try {
            while (!z) {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 0 means the input ended; tag 8 is field 1 as a varint (1 << 3 | 0) and
                    // tag 18 is field 2 length-delimited (2 << 3 | 2).
                    if (readTag == 0) {
                        z = true;
                    } else if (readTag == 8) {
                        this.bitField0_ |= 1;
                        this.intValue_ = codedInputStream.readInt32();
                    } else if (readTag == 18) {
                        // merge into an already present nested message
                        OptionsBuilder2 builder = null;
                        // The builder is seeded with the old value, and the newly read one is
                        // merged on top of it.
                        if ((this.bitField0_ & 2) == 2) {
                            builder = OptionsBuilder2.create();
                            builder.mergeFrom(this.nested_);
                        }

                        this.nested_ = (PrimitiveFieldsMessage) codedInputStream.readMessage(PrimitiveFieldsMessage.PARSER, registryMap);
                        if (builder != null) {
                            builder.mergeFrom(this.nested_);
                            this.nested_ = builder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (!codedInputStream.skipField(readTag, newInstance)) {
                        z = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached so callers see what was read before
                    // the failure; other IOExceptions are wrapped the same way.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        } finally {
            try {
                newInstance.flush();
            } catch (IOException unused) {
            } finally {
                // Runs even when parsing throws, so unknownFields is assigned either way; a flush
                // failure is ignored and the bytes already in t are kept.
                this.unknownFields = t.toByteString();
            }
        }
    }

    @Override
    public void accept(CodedOutputStream codedOutputStream) {
        // Called only to fill memoizedSerializedSize before fields are written; its result is
        // discarded.
        getPriority();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeInt32(1, this.intValue_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeMessage(2, this.nested_);
        }
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b != 1) {
            if (b != 0) {
                if ((this.bitField0_ & 1) == 1) {
                    // Both fields are required: with only intValue_ set, 0 is cached and false
                    // returned.
                    if (((this.bitField0_ & 2) == 2) && this.nested_.isInitialized()) {
                        this.memoizedIsInitialized = (byte) 1;
                        return true;
                    }
                    this.memoizedIsInitialized = (byte) 0;
                    return false;
                }
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getPriority() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // With only intValue_ = 5 set and no unknown fields, one tag byte plus one varint byte
        // gives a size of 2.
        int computeInt32Size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeInt32Size(1, this.intValue_) + 0 : 0;

        int i2 = computeInt32Size;
        if ((this.bitField0_ & 2) == 2) {
            i2 = computeInt32Size + CodedOutputStream.computeMessageSize(2, this.nested_);
        }
        int serializedSize = i2 + this.unknownFields.size();
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final AbstractBuilder getDispatcher() {
        // Returns a fresh empty builder, whereas getDelegate returns one preloaded from this
        // message.
        return ProtoBuilder4.create();
    }

    @Override
    public final AbstractBuilder getDelegate() {
        ProtoBuilder4 builder = ProtoBuilder4.create();
        builder.mergeFromNested(this);
        return builder;
    }

    static {
        // No presence bits are set here, so neither field of the default instance is serialized or
        // counted as present.
        NestedMessage nestedMessage = new NestedMessage();
        defaultInstance = nestedMessage;
        nestedMessage.intValue_ = 0;
        nestedMessage.nested_ = PrimitiveFieldsMessage.DEFAULT_INSTANCE;
    }
}

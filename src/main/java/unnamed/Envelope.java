/*
 * Protobuf-style message with an int32 version as field 1 and a bytes payload as field 2. The
 * parsing constructor reads tags until end of input, sets a presence bit in bitField0 for each
 * known field it reads, and copies every other field into unknownFields. writeTo and
 * getSerializedSize emit only fields whose bits are set and then the unknown bytes, with the size
 * cached after the first computation. isInitialized holds only when both fields are present, and
 * that result is cached as well.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class Envelope extends MessageInfo {
    public static final FieldTag PARSER = new FieldTag((byte) 0);
    public static final Envelope DEFAULT_INSTANCE = new Envelope();

    /**
     * Cache for isInitialized: -1 means not checked yet, 1 means initialized, 0 means not.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not computed yet.
     */
    public int memoizedSerializedSize = -1;

    public Envelope(CodedInputStream iStream) {
        this.version = 0;
        this.payload = UnknownFieldSet2.EMPTY;
        ByteStringOutput byteStringOutput = new ByteStringOutput();
        // Unrecognised fields are written through this stream into byteStringOutput and become
        // unknownFields once parsing ends.
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(byteStringOutput, 1);
        boolean done = false;
        try {
            while (!done) {
                int tag = iStream.readTag();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.bitField0 |= 1;
                    this.version = iStream.readInt32();
                } else if (tag == 18) {
                    this.bitField0 |= 2;
                    this.payload = iStream.readBytes();
                } else if (!iStream.skipField(tag, codedOutputStream)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so a caller can see what was read before the
            // failure.
            e.unfinishedMessage = this;
            throw sneakyThrow(e);
        } catch (IOException e) {
            // Plain I/O errors are rethrown as InvalidProtocolBufferException with the same
            // message and the partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw sneakyThrow(wrapped);
        } finally {
            try {
                codedOutputStream.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = byteStringOutput.toByteString();
            }
        }
    }

    public int bitField0;
    public int version;
    public UnknownFieldSet2 payload;
    public final UnknownFieldSet2 unknownFields;

    static {
        // The default instance takes version 0 and an empty payload.
        DEFAULT_INSTANCE.version = 0;
        DEFAULT_INSTANCE.payload = UnknownFieldSet2.EMPTY;
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        ProtoBuilder4 protoBuilder4 = new ProtoBuilder4((byte) 1);
        protoBuilder4.value = UnknownFieldSet2.EMPTY;
        return protoBuilder4;
    }

    @Override
    public final AbstractBuilder toBuilder() {
        ProtoBuilder4 builder = new ProtoBuilder4((byte) 1);
        builder.value = UnknownFieldSet2.EMPTY;
        // Starts from a builder with an empty value and copies this message's fields into it.
        builder.mergeFromEnvelope(this);
        return builder;
    }

    public final int getVersion() {
        return this.version;
    }

    public final UnknownFieldSet2 getPayload() {
        return this.payload;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        byte checkCount = 1;
        if ((this.bitField0 & 1) != 1) {
            checkCount = 0;
        }
        if (checkCount != 0) {
            codedOutputStream.writeInt32(1, this.version);
        }
        if ((this.bitField0 & 2) == 2) {
            UnknownFieldSet2 value = this.payload;
            // Field 2 is written by hand as tag, length varint, then raw bytes; a 3-byte payload
            // gives tag 18, length 3, then the 3 bytes.
            codedOutputStream.writeTag(2, 2);
            codedOutputStream.writeRawVarint32(value.size());
            codedOutputStream.writeRawBytes(value);
        }
        // Unknown fields go last, in the order they were read.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte err = this.memoizedIsInitialized;
        if (err == 1) {
            return true;
        }
        if (err == 0) {
            return false;
        }
        // Both field 1 and field 2 must have been set.
        if ((this.bitField0 & 1) == 1 && (this.bitField0 & 2) == 2) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        byte counterIndex = 1;
        if ((this.bitField0 & 1) != 1) {
            counterIndex = 0;
        }
        // computeInt32Size counts the tag as well, so version 1 costs 2 bytes: one tag byte and
        // one value byte.
        int size2 = counterIndex != 0 ? CodedOutputStream.computeInt32Size(1, this.version) : 0;
        if ((this.bitField0 & 2) == 2) {
            UnknownFieldSet2 field1 = this.payload;
            int payloadFieldNumber = CodedOutputStream.computeTagSize(2);
            int computeBytesSize = CodedOutputStream.computeRawVarint32Size(field1.size());
            // Field 2 costs the tag plus the length varint plus the bytes themselves; a 3-byte
            // payload is 1 + 1 + 3 = 5.
            size2 += field1.size() + computeBytesSize + payloadFieldNumber;
        }
        int newCounter22 = size2 + this.unknownFields.size();
        this.memoizedSerializedSize = newCounter22;
        return newCounter22;
    }

    /**
     * Used for DEFAULT_INSTANCE, whose version and payload are filled in by the static block.
     */
    public Envelope() {
        this.unknownFields = UnknownFieldSet2.EMPTY;
    }

    public Envelope(ProtoBuilder4 builder) {
        // Only the unknown fields come from the builder here.
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

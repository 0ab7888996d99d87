package unnamed;

import java.io.IOException;

/**
 * Writes protobuf wire data: tags, varints, fixed-width numbers, strings, bytes and length-delimited
 * messages. A subclass (ArrayCodedOutput) owns the destination and the primitive writes; the
 * shorter names below are the forms the message and field-set writers call. The static helpers
 * give the encoded size of a value. wrapper is the schema writer (MultiRoleHolder2) bound to this
 * output, reused by GeneratedMessage.writeTo.
 */
public abstract class AbstractCodedOutput {
    /** Whether array writes may go through sun.misc.Unsafe (UnsafeMemory). */
    public static final boolean unsafeAvailable = UnsafeHolder.UNSAFE != null;

    public MultiRoleHolder2 wrapper;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeStringNoTag(String value) throws IOException;

    /** The bytes as they are, without a length. */
    public abstract void writeByteArray(byte[] value, int offset, int length) throws IOException;

    /** The first length bytes of value after their length. */
    public abstract void writeByteArrayNoTag(byte[] value, int length) throws IOException;

    /** The bytes of byteString after their length. */
    public abstract void writeMessageNoTag(ByteString3 byteString) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeFixed32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt64Field(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64Field(int fieldNumber, long value) throws IOException;

    public abstract void writeInt32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeBoolField(int fieldNumber, boolean value) throws IOException;

    public abstract void writeStringField(int fieldNumber, String value) throws IOException;

    public abstract void writeMessageField(int fieldNumber, ByteString3 byteString) throws IOException;

    /** A message after its serialized size (the length-delimited form). */
    public abstract void writeGroupField(KeysetSerializable value) throws IOException;

    public final void write(byte[] value, int offset, int length) throws IOException {
        writeByteArray(value, offset, length);
    }

    public final void writeByte(byte value) throws IOException {
        writeRawByte(value);
    }

    public final void writeByteArray(byte[] value, int length) throws IOException {
        writeByteArrayNoTag(value, length);
    }

    public final void writeBytes(ByteString3 value) throws IOException {
        writeMessageNoTag(value);
    }

    public final void writeBytesField(int fieldNumber, ByteString3 value) throws IOException {
        writeMessageField(fieldNumber, value);
    }

    public final void writeString(String value) throws IOException {
        writeStringNoTag(value);
    }

    public final void writeMessage(KeysetSerializable value) throws IOException {
        writeGroupField(value);
    }

    public final void writeFixed32(int value) throws IOException {
        writeFixed32NoTag(value);
    }

    public final void writeFixed64(long value) throws IOException {
        writeFixed64NoTag(value);
    }

    public final void writeInt32(int value) throws IOException {
        writeInt32NoTag(value);
    }

    /** An int64 goes as the varint of its two's-complement bits. */
    public final void writeInt64(long value) throws IOException {
        writeUInt64NoTag(value);
    }

    public final void writeUInt32(int value) throws IOException {
        writeUInt32NoTag(value);
    }

    /** The length of value as an unsigned varint: 1 to 5 bytes. */
    public static int varint32Size(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((value & -2097152) == 0) {
            return 3;
        }
        return (value & -268435456) == 0 ? 4 : 5;
    }

    /** The length of value as an unsigned varint: 1 to 10 bytes. */
    public static int varint64Size(long value) {
        int size = 1;
        while ((value & -128L) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** A negative int32 is sign-extended to ten bytes. */
    public static int int32Size(int value) {
        return value >= 0 ? varint32Size(value) : 10;
    }

    public static int computeUInt32Size(int value) {
        return varint32Size(value);
    }

    public static int computeVarint64Size(long value) {
        return varint64Size(value);
    }

    /** The length of a tag whose value (field number shifted left by 3) is tag. */
    public static int computeTagSize(int tag) {
        return varint32Size(tag);
    }
}

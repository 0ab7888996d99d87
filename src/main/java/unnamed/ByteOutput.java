package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The protobuf encoder: writes fields in the protobuf wire format. Subclasses write into an array
 * (ArrayOutputStream) or through a buffer into a stream (OutputStreamEncoder) and give the
 * primitive writes; the composite writes below are built on them, and a subclass may override one
 * with a faster form under either of its names. owner is the field writer (MultiTypeHolder) that
 * wraps this encoder; that writer sets it.
 */
public abstract class ByteOutput extends ByteOutputWriter {
    public static final Logger logger = Logger.getLogger(ByteOutput.class.getName());

    /** Whether the encoders may write into arrays through Unsafe. */
    public static final boolean HAS_UNSAFE_ARRAY_OPERATIONS = UnsafeAccess.canAccessWithOrder;

    public MultiTypeHolder owner;

    // Primitive writes.

    public abstract void writeByte(byte value) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    // Composite writes.

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    /** An enum is written as its number, like an int32. */
    public void writeEnum(int fieldNumber, int value) throws IOException {
        writeInt32(fieldNumber, value);
    }

    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        writeFixed32(fieldNumber, value);
    }

    /** A varint: seven bits a byte, low bits first, the top bit set on every byte but the last. */
    public void writeUInt64NoTag(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeByte((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    public void writeVarint64(long value) throws IOException {
        writeUInt64NoTag(value);
    }

    public void writeBoolNoTag(byte value) throws IOException {
        writeByte(value);
    }

    /** The UTF-8 bytes of value after their length. */
    public void writeStringNoTag(String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32NoTag(bytes.length);
        write(bytes, 0, bytes.length);
    }

    public void widget(String value) throws IOException {
        writeStringNoTag(value);
    }

    /**
     * A string with an unpaired surrogate cannot be encoded exactly: it is written as Java's UTF-8
     * form of it, which replaces the surrogate, and the loss is logged.
     */
    public final void inefficientWriteStringNoTag(String value, UnpairedSurrogateException cause) throws IOException {
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        try {
            writeUInt32NoTag(bytes.length);
            write(bytes, 0, bytes.length);
        } catch (IndexOutOfBoundsException e) {
            throw new com.google.protobuf.CodedOutputStream$OutOfSpaceException(e);
        }
    }

    public final void handleEncodingError(String value, UnpairedSurrogateException cause) throws IOException {
        inefficientWriteStringNoTag(value, cause);
    }

    public void writeByteStringNoTag(ByteString4 value) throws IOException {
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    public void writeMessageNoTag(ByteString4 value) throws IOException {
        writeByteStringNoTag(value);
    }

    public void writeByteString(int fieldNumber, ByteString4 value) throws IOException {
        writeTag(fieldNumber, 2);
        writeByteStringNoTag(value);
    }

    public void writeMessage(int fieldNumber, ByteString4 value) throws IOException {
        writeByteString(fieldNumber, value);
    }

    /** A field holding one of the unknown-field sets' byte strings (ByteString), after its length. */
    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    public void writeByteArrayNoTag(byte[] value, int length) throws IOException {
        writeUInt32NoTag(length);
        write(value, 0, length);
    }

    public void writeByteArray(byte[] value, int length) throws IOException {
        writeByteArrayNoTag(value, length);
    }

    /** A message after its length; the schema measures and writes its fields. */
    public void writeMessage(int fieldNumber, com.google.protobuf.a value, SchemaWriter schema) throws IOException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.getSerializedSize(schema));
        schema.writeTo(value, this.owner);
    }

    public void writeGroup(int fieldNumber, com.google.protobuf.a value, SchemaWriter schema) throws IOException {
        writeMessage(fieldNumber, value, schema);
    }

    public void writeMessageNoTag(com.google.protobuf.a value) throws IOException {
        writeUInt32NoTag(value.getSerializedSize(null));
        value.writeTo(this);
    }

    public void writeMessageWithLength(com.google.protobuf.a value) throws IOException {
        writeMessageNoTag(value);
    }

    // Sizes.

    /** Bytes of value as a varint: 1 to 5. */
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int uInt32Size(int value) {
        return computeUInt32SizeNoTag(value);
    }

    /** Bytes of the tag of fieldNumber (any wire type). */
    public static int tagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    /** Bytes of a ByteString field: its tag, its length and its bytes. */
    public static int computeBytesSize(int fieldNumber, ByteString value) {
        int size = value.size();
        return tagSize(fieldNumber) + computeUInt32SizeNoTag(size) + size;
    }

    /** A negative int32 is sign-extended to ten varint bytes. */
    public static int int32Size(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    /** Bytes of value as a varint: 1 to 10. */
    public static int uInt64Size(long value) {
        if ((value & (~0L << 7)) == 0L) {
            return 1;
        }
        if (value < 0L) {
            return 10;
        }
        int n = 2;
        if ((value & (~0L << 35)) != 0L) {
            n += 4;
            value >>>= 28;
        }
        if ((value & (~0L << 21)) != 0L) {
            n += 2;
            value >>>= 14;
        }
        if ((value & (~0L << 14)) != 0L) {
            n += 1;
        }
        return n;
    }

    /** Bytes of value as a length-delimited UTF-8 string, length included. */
    public static int stringSize(String value) {
        int length;
        try {
            length = Utf8Codec2.encodedLength(value);
        } catch (UnpairedSurrogateException e) {
            length = value.getBytes(StandardCharsets.UTF_8).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }
}

package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the protobuf wire format of the metadata messages to a stream through a buffer, and
 * computes the sizes values take on the wire. The buffer goes to the stream when it is full and on
 * flush. A failing stream's IOException passes through the write calls unchanged, though they do
 * not declare it (the messages' writeTo do not either).
 */
public final class CodedOutputStream {
    public final OutputStream output;
    public final byte[] buffer;
    public int position;
    /** The schema writer over this stream (ConnectionCallbacksAdapter), made by the first GeneratedMessageBase.writeTo. */
    public Object adapter;

    public CodedOutputStream(OutputStream output, byte[] buffer) {
        this.output = output;
        this.buffer = buffer;
    }

    public static CodedOutputStream newInstance(OutputStream output, int bufferSize) {
        return new CodedOutputStream(output, new byte[bufferSize]);
    }

    // ---- sizes

    public static int computeRawVarint32Size(int value) {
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

    /** Bytes a varint of value takes: 7 bits per byte, 1 to 10 bytes. */
    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    /** A negative int32 is sign-extended to ten bytes. */
    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    /** An enum is written as its number, like an int32. */
    public static int computeEnumSize(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    /** A nested message: its tag, its length, then its bytes. */
    public static int computeMessageSize(int fieldNumber, AbstractRouter value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    // ---- writes

    public void flush() throws IOException {
        refreshBuffer();
    }

    private void refreshBuffer() throws IOException {
        this.output.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    private void makeRoom() {
        try {
            refreshBuffer();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public void writeRawByte(int value) {
        if (this.position == this.buffer.length) {
            makeRoom();
        }
        this.buffer[this.position++] = (byte) value;
    }

    /** Bytes that fit are buffered; longer runs go to the stream directly after the buffer. */
    public void writeRawBytes(byte[] value, int offset, int length) {
        if (this.buffer.length - this.position >= length) {
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
            return;
        }
        makeRoom();
        if (length <= this.buffer.length) {
            System.arraycopy(value, offset, this.buffer, 0, length);
            this.position = length;
            return;
        }
        try {
            this.output.write(value, offset, length);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** A message's unknown fields: their bytes as read, written back unchanged. */
    public void writeUnknownFields(UnknownFieldSet2 unknownFields) {
        writeRawBytes(unknownFields);
    }

    public void writeRawBytes(UnknownFieldSet2 value) {
        int size = value.size();
        if (this.buffer.length - this.position >= size) {
            value.copyTo(this.buffer, 0, this.position, size);
            this.position += size;
            return;
        }
        writeRawBytes(value.toByteArray(), 0, size);
    }

    public void writeRawVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawLittleEndian32(int value) {
        writeRawByte(value);
        writeRawByte(value >> 8);
        writeRawByte(value >> 16);
        writeRawByte(value >> 24);
    }

    public void writeRawLittleEndian64(long value) {
        for (int shift = 0; shift < 64; shift += 8) {
            writeRawByte((int) (value >> shift));
        }
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32(fieldNumber << 3 | wireType);
    }

    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void writeEnum(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void writeUInt32NoTag(int value) {
        writeRawVarint32(value);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeRawLittleEndian32(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeRawLittleEndian64(value);
    }

    /** A nested message, length-delimited: its size, then the message writes itself. */
    public void writeMessage(int fieldNumber, AbstractRouter value) {
        writeTag(fieldNumber, 2);
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    /** A length-delimited value: its size, then its bytes. */
    public void writeBytesNoTag(UnknownFieldSet2 value) {
        writeRawVarint32(value.size());
        writeRawBytes(value);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

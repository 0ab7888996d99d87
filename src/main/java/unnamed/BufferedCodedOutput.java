package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Protobuf wire writing onto an OutputStream through a buffer of the size given: bytes collect in
 * buffer (position is the next free byte) and go to the stream when it fills or on flushBuffer.
 * The fixed-size encodings are made by an ArrayCodedOutput over a small scratch array.
 */
public final class BufferedCodedOutput extends AbstractCodedOutput {
    public final OutputStream out;
    public final byte[] buffer;
    public final int limit;
    public int position;
    // A tag and a 64-bit varint take at most 15 bytes.
    private final ArrayCodedOutput scratch = new ArrayCodedOutput(new byte[20], 20);

    public BufferedCodedOutput(OutputStream out, int bufferSize) {
        if (bufferSize < 0) {
            throw new IllegalArgumentException("bufferSize must be >= 0");
        }
        this.out = out;
        // A zero-size message still gets room for the small encodings.
        this.buffer = new byte[Math.max(bufferSize, 20)];
        this.limit = this.buffer.length;
    }

    /** Writes the buffered bytes to the stream. */
    public final void flushBuffer() throws IOException {
        this.out.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    private void writeRaw(byte[] value, int offset, int length) throws IOException {
        if (this.limit - this.position >= length) {
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
            return;
        }
        flushBuffer();
        if (length <= this.limit) {
            System.arraycopy(value, offset, this.buffer, 0, length);
            this.position = length;
        } else {
            this.out.write(value, offset, length);
        }
    }

    private ArrayCodedOutput startScratch() {
        this.scratch.position = 0;
        return this.scratch;
    }

    private void endScratch() throws IOException {
        writeRaw(this.scratch.buffer, 0, this.scratch.position);
    }

    @Override
    public final void writeRawByte(byte value) throws IOException {
        if (this.position == this.limit) {
            flushBuffer();
        }
        this.buffer[this.position++] = value;
    }

    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        startScratch().writeUInt32NoTag(value);
        endScratch();
    }

    @Override
    public final void writeUInt64NoTag(long value) throws IOException {
        startScratch().writeUInt64NoTag(value);
        endScratch();
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        startScratch().writeFixed32NoTag(value);
        endScratch();
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        startScratch().writeFixed64NoTag(value);
        endScratch();
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        startScratch().writeInt32NoTag(value);
        endScratch();
    }

    @Override
    public final void writeStringNoTag(String value) throws IOException {
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        writeUInt32NoTag(utf8.length);
        writeRaw(utf8, 0, utf8.length);
    }

    @Override
    public final void writeByteArray(byte[] value, int offset, int length) throws IOException {
        writeRaw(value, offset, length);
    }

    @Override
    public final void writeByteArrayNoTag(byte[] value, int length) throws IOException {
        writeUInt32NoTag(length);
        writeRaw(value, 0, length);
    }

    @Override
    public final void writeMessageNoTag(ByteString3 byteString) throws IOException {
        writeUInt32NoTag(byteString.size());
        byteString.writeTo(this);
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    @Override
    public final void writeFixed32Field(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    @Override
    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeFixed64Field(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeInt32Field(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    @Override
    public final void writeBoolField(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public final void writeStringField(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeMessageField(int fieldNumber, ByteString3 byteString) throws IOException {
        writeTag(fieldNumber, 2);
        writeMessageNoTag(byteString);
    }

    @Override
    public final void writeGroupField(KeysetSerializable value) throws IOException {
        GeneratedMessage message = (GeneratedMessage) value;
        writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(this);
    }
}

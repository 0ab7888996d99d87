/*
 * Buffers protobuf wire-format output in a fixed byte array and writes it to an OutputStream when
 * the array fills. Public writers first reserve room with ensureSpace, which flushes the whole
 * buffer if too little is left. They then call the unchecked primitives writeVarint32,
 * writeFixed32, writeFixed64 and writeUInt64NoTag, which store bytes at position without any
 * bounds check of their own. Strings, byte arrays and nested messages carry a varint length prefix
 * ahead of their bytes. A byte run that cannot fit even after a flush skips the buffer and goes
 * straight to the stream.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream$OutOfSpaceException;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamEncoder extends ByteOutput {
    /**
     * Holds pending bytes from index 0 up to position. Its length is fixed at construction and
     * equals limit.
     */
    public final byte[] buffer;
    public final int limit;
    public final OutputStream output;
    /**
     * Next free index in buffer, between 0 and limit. flushBuffer resets it to 0.
     */
    public int position;

    public OutputStreamEncoder(OutputStream out, int bufferSize) {
        if (bufferSize < 0) {
            Checks.require("bufferSize must be >= 0");
            throw null;
        }
        // The 20-byte minimum lets an empty buffer hold the largest reserve used here,
        // ensureSpace(20) for a 5-byte tag plus a 10-byte varint, so every reserved write fits
        // after at most one flush.
        this.buffer = new byte[Math.max(bufferSize, 20)];
        this.limit = this.buffer.length;
        if (out == null) {
            Checks.requireNotNull("out");
            throw null;
        }
        this.output = out;
    }

    /**
     * Copies straight into the buffer when the bytes fit. Otherwise it fills the buffer to the end
     * and flushes. It then buffers the remainder, or writes it to the stream unbuffered if the
     * remainder is larger than the whole buffer.
     */
    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        if (this.limit - this.position >= length) {
            System.arraycopy(value, offset, this.buffer, this.position, length);
            this.position += length;
            return;
        }
        // Example: with limit 20, position 15 and length 30, 5 bytes fill the buffer and 20 are
        // flushed. The remaining 25 exceed limit, so they go directly to output.
        int bytesWritten = this.limit - this.position;
        System.arraycopy(value, offset, this.buffer, this.position, bytesWritten);
        offset += bytesWritten;
        length -= bytesWritten;
        this.position = this.limit;
        flushBuffer();
        if (length <= this.limit) {
            System.arraycopy(value, offset, this.buffer, 0, length);
            this.position = length;
            return;
        }
        this.output.write(value, offset, length);
    }

    /**
     * Precondition: size must not exceed limit, because a flush only empties the buffer and never
     * grows it.
     */
    public final void ensureSpace(int size) throws IOException {
        if (this.limit - this.position < size) {
            flushBuffer();
        }
    }

    /**
     * Writes every pending byte and resets position. It does not call flush on the underlying
     * stream.
     */
    public final void flushBuffer() throws IOException {
        this.output.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    /**
     * Emits 7 bits per byte, lowest group first, and sets the high bit on every byte except the
     * last. For example, 300 becomes 0xAC then 0x02. The unsigned shift makes a negative value end
     * after 5 bytes, so callers must have reserved 5 bytes.
     */
    public final void writeVarint32(int value) {
        // Both branches produce the same bytes. The first stores them through UnsafeAccess when
        // that is available, and the second uses plain array writes.
        if (ByteOutput.HAS_UNSAFE_ARRAY_OPERATIONS) {
            while (true) {
                if ((value & -128) == 0) {
                    byte[] buf = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    UnsafeAccess.putByteInArray(buf, pos, (byte) value);
                    return;
                }
                byte[] buf = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                UnsafeAccess.putByteInArray(buf, pos, (byte) ((value & 127) | 128));
                value >>>= 7;
            }
        } else {
            while (true) {
                if ((value & -128) == 0) {
                    byte[] buf = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    buf[pos] = (byte) value;
                    return;
                }
                byte[] buf = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                buf[pos] = (byte) ((value & 127) | 128);
                value >>>= 7;
            }
        }
    }

    /**
     * Packs the field number above the 3-bit wire type, so field 2 with wire type 2 gives (2 << 3)
     * | 2 = 18. Unlike writeTag, it reserves no space.
     */
    public final void writeWireTag(int fieldNumber, int wireType) {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    /**
     * Writes the 8 bytes in little-endian order, lowest byte first. The caller must have reserved
     * 8 bytes.
     */
    public final void writeFixed64(long value) {
        byte[] buf1 = this.buffer;
        int pos1 = this.position;
        this.position = pos1 + 1;
        buf1[pos1] = (byte) (value & 255);
        byte[] buf2 = this.buffer;
        int pos2 = this.position;
        this.position = pos2 + 1;
        buf2[pos2] = (byte) ((value >> 8) & 255);
        byte[] buf3 = this.buffer;
        int pos3 = this.position;
        this.position = pos3 + 1;
        buf3[pos3] = (byte) ((value >> 16) & 255);
        byte[] buf4 = this.buffer;
        int pos4 = this.position;
        this.position = pos4 + 1;
        buf4[pos4] = (byte) (255 & (value >> 24));
        byte[] buf5 = this.buffer;
        int pos5 = this.position;
        this.position = pos5 + 1;
        buf5[pos5] = (byte) (((int) (value >> 32)) & 255);
        byte[] buf6 = this.buffer;
        int pos6 = this.position;
        this.position = pos6 + 1;
        buf6[pos6] = (byte) (((int) (value >> 40)) & 255);
        byte[] buf7 = this.buffer;
        int pos7 = this.position;
        this.position = pos7 + 1;
        buf7[pos7] = (byte) (((int) (value >> 48)) & 255);
        byte[] buf8 = this.buffer;
        int pos8 = this.position;
        this.position = pos8 + 1;
        buf8[pos8] = (byte) (((int) (value >> 56)) & 255);
    }

    /**
     * Little-endian 4-byte form, which needs 4 bytes reserved beforehand.
     */
    public final void writeFixed32(int value) {
        byte[] buf1 = this.buffer;
        int pos1 = this.position;
        this.position = pos1 + 1;
        buf1[pos1] = (byte) (value & 255);
        byte[] buf2 = this.buffer;
        int pos2 = this.position;
        this.position = pos2 + 1;
        buf2[pos2] = (byte) ((value >> 8) & 255);
        byte[] buf3 = this.buffer;
        int pos3 = this.position;
        this.position = pos3 + 1;
        buf3[pos3] = (byte) ((value >> 16) & 255);
        byte[] buf4 = this.buffer;
        int pos4 = this.position;
        this.position = pos4 + 1;
        buf4[pos4] = (byte) (255 & (value >> 24));
    }

    /**
     * Uses the same 7-bit grouping as writeVarint32 but over 64 bits, so it takes up to 10 bytes.
     * A negative value always takes all 10.
     */
    public final void writeUInt64NoTag(long value) {
        if (ByteOutput.HAS_UNSAFE_ARRAY_OPERATIONS) {
            while (true) {
                if ((value & -128) == 0) {
                    byte[] buf = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    UnsafeAccess.putByteInArray(buf, pos, (byte) value);
                    return;
                }
                byte[] buf = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                UnsafeAccess.putByteInArray(buf, pos, (byte) ((((int) value) & 127) | 128));
                value >>>= 7;
            }
        } else {
            while (true) {
                if ((value & -128) == 0) {
                    byte[] buf = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    buf[pos] = (byte) value;
                    return;
                }
                byte[] buf = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                buf[pos] = (byte) ((((int) value) & 127) | 128);
                value >>>= 7;
            }
        }
    }

    @Override
    public final void widget(String value) throws IOException {
        int maxEncodedSize;
        int maxLengthVarIntSize;
        try {
            // Each UTF-16 char encodes to at most 3 UTF-8 bytes, and a surrogate pair's 4 bytes
            // stay under the 6 allowed for its two chars, so this bounds the encoded length.
            maxEncodedSize = value.length() * 3;
            maxLengthVarIntSize = ByteOutput.computeUInt32SizeNoTag(maxEncodedSize);
            // A string whose worst case cannot fit even in an empty buffer is encoded into a
            // temporary array of worst-case size. Only its real length and bytes are then written
            // through the normal paths.
            if (maxLengthVarIntSize + maxEncodedSize > this.limit) {
                byte[] encodedBytes = new byte[maxEncodedSize];
                int actualLength = Utf8Codec2.processor.encodeUtf8(value, encodedBytes, 0, maxEncodedSize);
                writeUInt32NoTag(actualLength);
                writeRawBytes(encodedBytes, 0, actualLength);
                return;
            }
            // Flushing here makes the worst-case prefix and body fit between position and limit.
            if (maxLengthVarIntSize + maxEncodedSize > this.limit - this.position) {
                flushBuffer();
            }
            int oldPosition = this.position;
            try {
                int actualLengthVarIntSize = ByteOutput.computeUInt32SizeNoTag(value.length());
                int newPosition;
                // The real byte count lies between the char count and the worst case. When both of
                // those need the same prefix size, so does the real count, and the prefix slot can
                // be reserved before encoding. Example: "héllo" has 5 chars and a worst case of
                // 15, both 1-byte prefixes; encoding returns oldPosition + 1 + 6, and 6 goes into
                // the slot.
                if (actualLengthVarIntSize == maxLengthVarIntSize) {
                    this.position = oldPosition + actualLengthVarIntSize;
                    newPosition = Utf8Codec2.processor.encodeUtf8(value, this.buffer, this.position, this.limit - this.position);
                    this.position = oldPosition;
                    // Length prefix goes into the space reserved before the encoded bytes
                    writeVarint32(newPosition - oldPosition - actualLengthVarIntSize);
                } else {
                    // Otherwise the exact UTF-8 length is computed first so the prefix can precede
                    // the bytes. encodeUtf8 returns the end index, which becomes the new position.
                    newPosition = Utf8Codec2.encodedLength(value);
                    writeVarint32(newPosition);
                    newPosition = Utf8Codec2.processor.encodeUtf8(value, this.buffer, this.position, newPosition);
                }
                this.position = newPosition;
            } catch (UnpairedSurrogateException e) {
                // Rewinds any partly written prefix or bytes so the fallback starts from the
                // original position.
                this.position = oldPosition;
                throw e;
            } catch (ArrayIndexOutOfBoundsException e2) {
                // An index past the buffer's end during encoding is reported as the library's
                // out-of-space exception.
                throw new CodedOutputStream$OutOfSpaceException(e2);
            }
        } catch (UnpairedSurrogateException e3) {
            // A string with an unpaired surrogate reaches this handler from either the
            // temporary-array path or the rewound in-buffer path. inefficientWriteStringNoTag then
            // receives the value and the exception.
            inefficientWriteStringNoTag(value, e3);
        }
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        // Negative values are sign-extended and written as a 10-byte varint, so 20 bytes covers
        // the tag plus the longest value.
        ensureSpace(20);
        writeWireTag(fieldNumber, 0);
        if (value >= 0) {
            writeVarint32(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    @Override
    public final void writeUInt32NoTag(int value) throws IOException {
        ensureSpace(5);
        writeVarint32(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) throws IOException {
        ensureSpace(8);
        writeFixed64(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ensureSpace(18);
        writeWireTag(fieldNumber, 1);
        writeFixed64(value);
    }

    @Override
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ensureSpace(14);
        writeWireTag(fieldNumber, 5);
        writeFixed32(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ensureSpace(20);
        writeWireTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeFixed32NoTag(int value) throws IOException {
        ensureSpace(4);
        writeFixed32(value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        // Wire type 0 followed by a single byte of 0 or 1.
        ensureSpace(11);
        writeWireTag(fieldNumber, 0);
        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) (value ? 1 : 0);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        // writeTag reserves its own space and widget manages room for the length and bytes, so no
        // ensureSpace call is needed here.
        writeTag(fieldNumber, 2);
        widget(value);
    }

    @Override
    public final void writeByte(byte value) throws IOException {
        // Flushes only when the buffer is completely full, so the byte is always stored in the
        // buffer.
        if (this.position == this.limit) {
            flushBuffer();
        }
        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        buf[pos] = value;
    }

    @Override
    public final void writeInt32NoTag(int value) throws IOException {
        // Follows the same sign rule as writeInt32: a negative int takes the 64-bit path and costs
        // 10 bytes.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeVarint64(value);
        }
    }

    @Override
    public final void writeVarint64(long value) throws IOException {
        ensureSpace(10);
        writeUInt64NoTag(value);
    }

    @Override
    public final void write(byte[] value, int offset, int length) throws IOException {
        writeRawBytes(value, offset, length);
    }

    @Override
    public final void writeMessageWithLength(com.google.protobuf.a value) throws IOException {
        // The varint size from getSerializedSize(null) comes before the bytes that value writes
        // through this encoder, forming a length-delimited entry.
        writeUInt32NoTag(((com.google.protobuf.g) value).getSerializedSize(null));
        value.writeTo(this);
    }

    @Override
    public final void writeMessage(int fieldNumber, ByteString4 value) throws IOException {
        writeTag(fieldNumber, 2);
        writeMessageNoTag(value);
    }

    @Override
    public final void writeByteArray(byte[] value, int length) throws IOException {
        // Writes only the first length bytes of value, after their varint length.
        writeUInt32NoTag(length);
        writeRawBytes(value, 0, length);
    }

    @Override
    public final void writeGroup(int fieldNumber, com.google.protobuf.a value, SchemaWriter schema) throws IOException {
        writeTag(fieldNumber, 2);
        // The length is computed with schema before schema writes the body, which keeps the prefix
        // ahead of the bytes it counts. The body is written to this.owner.
        writeUInt32NoTag(value.getSerializedSize(schema));
        schema.writeTo(value, this.owner);
    }

    @Override
    public final void writeMessageNoTag(ByteString4 value) throws IOException {
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        // Unlike writeWireTag, this goes through writeUInt32NoTag and so reserves 5 bytes first.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }
}

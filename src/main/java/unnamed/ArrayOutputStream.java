/*
 * Encodes protocol buffer wire-format values into a fixed window of a caller-supplied byte array.
 * The next write index is kept in position and the end of the window in limit. Each tagged writer
 * first emits a varint tag built from the field number and wire type, then delegates to the
 * matching NoTag writer, so position moves through the tag, then any length prefix, then the
 * payload. Length-delimited writers put a varint size before the bytes; message bodies and byte
 * strings are sized first and then write their own content. Index errors from writing past the
 * array become CodedOutputStream$OutOfSpaceException.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream$OutOfSpaceException;

import java.io.IOException;

public final class ArrayOutputStream extends ByteOutput {
    /**
     * The target array, stored as given rather than copied, so the bytes written here land
     * directly in the caller's array.
     */
    public final byte[] buffer;
    /**
     * Index of the next byte to write. It starts at offset and moves forward with every byte
     * stored.
     */
    public int position;
    /**
     * Exclusive end of the writable window, offset + length; it feeds spaceLeft and the error
     * messages.
     */
    public final int limit;

    public ArrayOutputStream(byte[] buffer, int offset, int length) {
        super();
        if (buffer == null) {
            // A null buffer never reaches the field assignments: the constructor ends with an
            // exception here.
            Preconditions.checkNotNull("buffer");
            throw null;
        }
        // ORing the three ints is negative exactly when any of them is negative, so one test
        // rejects a negative offset, a negative length, or a window running past the array; e.g.
        // buffer.length 10, offset 4, length 8 gives 10 - 4 - 8 = -2 and is rejected.
        if ((offset | length | (buffer.length - offset - length)) >= 0) {
            this.buffer = buffer;
            this.position = offset;
            this.limit = offset + length;
        } else {
            DispatchHelper.throwIllegalArgumentFormat("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", new Object[]{buffer.length, offset, length});
            throw null;
        }
    }

    /**
     * Copies len bytes from b, starting at off, to the current position; position advances only
     * after the copy succeeds, so a failed copy leaves it unchanged.
     */
    public final void writeByteArrayRange(byte[] b, int off, int len) throws CodedOutputStream$OutOfSpaceException {
        try {
            // Bounds are enforced by System.arraycopy, and its IndexOutOfBoundsException is
            // rethrown as an out-of-space error carrying the position, limit and requested length.
            System.arraycopy(b, off, this.buffer, this.position, len);
            this.position += len;
        } catch (IndexOutOfBoundsException e) {
            throw new CodedOutputStream$OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, len), e);
        }
    }

    public final int spaceLeft() {
        // Bytes still free in the window; writeUInt64NoTag and writeStringNoTag use it to decide
        // whether their fast or in-place path fits.
        return this.limit - this.position;
    }

    @Override
    public final void write(byte[] value, int offset, int length) throws CodedOutputStream$OutOfSpaceException {
        writeByteArrayRange(value, offset, length);
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) throws CodedOutputStream$OutOfSpaceException {
        // The tag packs the field number above the three low wire-type bits; field 2 with wire
        // type 2 gives 2 << 3 | 2 = 18, which fits in one varint byte.
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) throws CodedOutputStream$OutOfSpaceException {
        // Wire type 0 marks a varint payload; writeUInt32, writeInt32, writeUInt64 and writeBool
        // all use it.
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws CodedOutputStream$OutOfSpaceException {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws CodedOutputStream$OutOfSpaceException {
        writeTag(fieldNumber, 0);
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws CodedOutputStream$OutOfSpaceException {
        // Wire type 5 marks a 4-byte fixed payload, while writeFixed64 below uses wire type 1 for
        // 8 bytes.
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws CodedOutputStream$OutOfSpaceException {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws CodedOutputStream$OutOfSpaceException {
        writeTag(fieldNumber, 0);
        // A boolean is written as a single byte 0 or 1, which matches its one-byte varint.
        writeByte((byte) (value ? 1 : 0));
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        writeTag(fieldNumber, 2);
        writeStringNoTag(value);
    }

    @Override
    public final void writeByteString(int fieldNumber, ByteString4 value) throws IOException {
        writeTag(fieldNumber, 2);
        writeByteStringNoTag(value);
    }

    @Override
    public final void writeMessage(int fieldNumber, com.google.protobuf.a value, SchemaWriter schema) throws IOException {
        writeTag(fieldNumber, 2);
        // The varint length prefix comes from getSerializedSize before the body is written, so the
        // schema must write exactly that many bytes for a reader to find the next field.
        writeUInt32NoTag(value.getSerializedSize(schema));
        schema.writeTo(value, this.owner);
    }

    @Override
    public final void writeMessageNoTag(com.google.protobuf.a messageLite) throws IOException {
        // Same length-then-body layout as writeMessage, but with no tag, and the message writes
        // its body into this stream itself.
        writeUInt32NoTag(((com.google.protobuf.g) messageLite).getSerializedSize(null));
        messageLite.writeTo(this);
    }

    @Override
    public final void writeUInt32NoTag(int value) throws CodedOutputStream$OutOfSpaceException {
        // Varint encoding: while any bit above the low seven remains, emit the low seven bits with
        // the high bit set, then shift right. For 300 this writes (300 & 127) | 128 = 0xAC, shifts
        // to 2, then writes 0x02.
        while ((value & -128) != 0) {
            try {
                byte[] bArr = this.buffer;
                int i = this.position;
                // position is bumped before the store, so if the store throws, the Pos in the
                // message is already one past the slot that failed.
                this.position = i + 1;
                bArr[i] = (byte) ((value & 127) | 128);
                // The unsigned shift lets a negative int finish after five bytes instead of
                // looping forever.
                value >>>= 7;
            } catch (IndexOutOfBoundsException e) {
                throw new CodedOutputStream$OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
            }
        }
        try {
            byte[] bArr2 = this.buffer;
            int i2 = this.position;
            this.position = i2 + 1;
            // The last byte carries no continuation bit, because the loop has already left at most
            // seven bits in value.
            bArr2[i2] = (byte) value;
        } catch (IndexOutOfBoundsException e) {
            throw new CodedOutputStream$OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public final void writeInt32NoTag(int value) throws CodedOutputStream$OutOfSpaceException {
        // Non-negative ints take the 32-bit varint path, which produces the same bytes as the
        // 64-bit path for them; e.g. -1 instead becomes nine 0xFF bytes followed by 0x01.
        if (value >= 0) {
            writeUInt32NoTag(value);
            return;
        }
        // negative values are sign-extended to ten bytes
        writeUInt64NoTag(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) throws CodedOutputStream$OutOfSpaceException {
        // A 64-bit varint needs at most ten bytes (64 bits in 7-bit groups), so with ten bytes
        // left and unsafe array access available, the loop stores without per-byte bounds
        // handling.
        if (HAS_UNSAFE_ARRAY_OPERATIONS && spaceLeft() >= 10) {
            while ((value & -128) != 0) {
                byte[] bArr = this.buffer;
                int i = this.position;
                this.position = i + 1;
                // Casting to int before masking is enough, because only the low seven bits are
                // kept.
                UnsafeAccess.putByteInArray(bArr, i, (byte) ((((int) value) & 127) | 128));
                value >>>= 7;
            }
            byte[] bArr2 = this.buffer;
            int i2 = this.position;
            this.position = i2 + 1;
            UnsafeAccess.putByteInArray(bArr2, i2, (byte) value);
            return;
        }
        // Otherwise each byte is stored with a plain array write, and running past the array
        // becomes an out-of-space error.
        while ((value & -128) != 0) {
            try {
                byte[] bArr3 = this.buffer;
                int i3 = this.position;
                this.position = i3 + 1;
                bArr3[i3] = (byte) ((((int) value) & 127) | 128);
                value >>>= 7;
            } catch (IndexOutOfBoundsException e) {
                throw new CodedOutputStream$OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
            }
        }
        try {
            byte[] bArr4 = this.buffer;
            int i4 = this.position;
            this.position = i4 + 1;
            bArr4[i4] = (byte) value;
        } catch (IndexOutOfBoundsException e) {
            throw new CodedOutputStream$OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public final void writeFixed32NoTag(int value) throws CodedOutputStream$OutOfSpaceException {
        // If the array ends partway through, the bytes already stored stay in place, and position
        // has already moved past the slot that failed.
        try {
            byte[] bArr = this.buffer;
            int i = this.position;
            int i2 = i + 1;
            this.position = i2;
            // Fixed 32-bit values are little-endian: 0x01020304 is written as 04 03 02 01.
            bArr[i] = (byte) (value & 255);
            int i3 = i2 + 1;
            this.position = i3;
            bArr[i2] = (byte) ((value >> 8) & 255);
            int i4 = i3 + 1;
            this.position = i4;
            bArr[i3] = (byte) ((value >> 16) & 255);
            this.position = i4 + 1;
            bArr[i4] = (byte) ((value >> 24) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new CodedOutputStream$OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public final void writeFixed64NoTag(long value) throws CodedOutputStream$OutOfSpaceException {
        try {
            byte[] bArr = this.buffer;
            int i = this.position;
            int i2 = i + 1;
            this.position = i2;
            // Eight bytes, least significant first, each taken by shifting right 8 more bits and
            // masking to one byte.
            bArr[i] = (byte) (((int) value) & 255);
            int i3 = i2 + 1;
            this.position = i3;
            bArr[i2] = (byte) (((int) (value >> 8)) & 255);
            int i4 = i3 + 1;
            this.position = i4;
            bArr[i3] = (byte) (((int) (value >> 16)) & 255);
            int i5 = i4 + 1;
            this.position = i5;
            bArr[i4] = (byte) (((int) (value >> 24)) & 255);
            int i6 = i5 + 1;
            this.position = i6;
            bArr[i5] = (byte) (((int) (value >> 32)) & 255);
            int i7 = i6 + 1;
            this.position = i7;
            bArr[i6] = (byte) (((int) (value >> 40)) & 255);
            int i8 = i7 + 1;
            this.position = i8;
            bArr[i7] = (byte) (((int) (value >> 48)) & 255);
            this.position = i8 + 1;
            bArr[i8] = (byte) (((int) (value >> 56)) & 255);
        } catch (IndexOutOfBoundsException e) {
            throw new CodedOutputStream$OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public final void writeByte(byte value) throws CodedOutputStream$OutOfSpaceException {
        try {
            byte[] bArr = this.buffer;
            int i = this.position;
            this.position = i + 1;
            bArr[i] = value;
        } catch (IndexOutOfBoundsException e) {
            throw new CodedOutputStream$OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), e);
        }
    }

    @Override
    public final void writeStringNoTag(String value) throws IOException {
        // Start of this string's output, kept so that the in-place path can back-fill the prefix
        // and an encoding error can discard everything written.
        int i = this.position;
        try {
            // Each UTF-16 char encodes to between one and three UTF-8 bytes, so value.length() * 3
            // and value.length() bound the encoded size from above and from below.
            int computeUInt32SizeNoTag = computeUInt32SizeNoTag(value.length() * 3);
            int computeUInt32SizeNoTag2 = computeUInt32SizeNoTag(value.length());
            // When both bounds need the same varint size, the prefix size is known before
            // encoding; e.g. 40 chars gives 40 and 120, both one byte, so one byte is reserved at
            // i and encoding starts at i + 1.
            if (computeUInt32SizeNoTag2 == computeUInt32SizeNoTag) {
                // the length prefix size is known up front, so encode in place and back-fill it
                this.position = i + computeUInt32SizeNoTag2;
                // encodeInto returns the index just past the encoded bytes, which later becomes
                // the new position.
                int encodeInto = Utf8Codec2.processor.encodeInto(value, this.buffer, this.position, spaceLeft());
                this.position = i;
                // Rewinds to i and writes the real byte count, end - i - prefix size, into the
                // reserved slot; e.g. encoding that ends at i + 46 with a one-byte prefix writes
                // 45. The count lies between the two bounds, so it fills the reserved slot
                // exactly.
                writeUInt32NoTag((encodeInto - i) - computeUInt32SizeNoTag2);
                this.position = encodeInto;
                return;
            }
            // When the bounds differ, e.g. 50 chars gives 50 (one byte) and 150 (two bytes), the
            // exact encoded length is computed in a separate pass and written before encoding.
            writeUInt32NoTag(Utf8Codec2.encodedLength(value));
            this.position = Utf8Codec2.processor.encodeInto(value, this.buffer, this.position, spaceLeft());
        } catch (UnpairedSurrogateException e) {
            // Discards any partial prefix or text before handing the string and the error to
            // handleEncodingError.
            this.position = i;
            handleEncodingError(value, e);
        } catch (IndexOutOfBoundsException e2) {
            throw new CodedOutputStream$OutOfSpaceException(e2);
        }
    }

    @Override
    public final void writeByteStringNoTag(ByteString4 value) throws IOException {
        writeUInt32NoTag(value.size());
        // The size prefix goes first; then the byte string is given this stream to write its
        // content.
        value.writeTo(this);
    }

    @Override
    public final void writeByteArrayNoTag(byte[] value, int arrayLength) throws CodedOutputStream$OutOfSpaceException {
        writeUInt32NoTag(arrayLength);
        // Only the first arrayLength bytes of value are written, starting at index 0, and the
        // prefix states that same count.
        writeByteArrayRange(value, 0, arrayLength);
    }
}

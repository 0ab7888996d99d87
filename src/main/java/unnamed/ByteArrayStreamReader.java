package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzamd;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads protocol buffer wire data from a byte array: bytes offset up to offset + length, from the
 * front. A pushed limit (parsePartial) hides the bytes past the current message until it is popped
 * again. Each method does what ProtoFieldReader, its one caller, reads it for: readSFixed32 reads
 * the tag, readBool tells the end of input, isAtEnd reads a bool, readSInt32/readSInt64/readTag read
 * plain varints and readRawVarint64 a zigzag one.
 */
public final class ByteArrayStreamReader extends ByteStreamReader {
    public final byte[] buffer;
    public int limit;
    public int pos;
    public final int startPos;
    public int lastTag;
    public int currentLimit = Integer.MAX_VALUE;
    public int bufferSizeAfterLimit;

    public ByteArrayStreamReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.limit = offset + length;
        this.pos = offset;
        this.startPos = offset;
    }

    public static zzamd negativeSize() {
        return new zzamd("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    /** The tag of the next field, or 0 at the end of the input; a field number of 0 is refused. */
    @Override
    public int readSFixed32() throws IOException {
        if (this.pos == this.limit) {
            this.lastTag = 0;
            return 0;
        }
        int tag = readRawVarint32();
        this.lastTag = tag;
        if ((tag >>> 3) == 0) {
            throw zzamd.parseFailure();
        }
        return tag;
    }

    @Override
    public void checkLastTagWas(int value) throws zzamd {
        if (this.lastTag != value) {
            throw new zzamd("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** An enum value: a plain varint. */
    @Override
    public int readTag() throws IOException {
        return readRawVarint32();
    }

    /** A plain varint: int32 values and the lengths of packed fields and messages. */
    @Override
    public int readSInt32() throws IOException {
        return readRawVarint32();
    }

    @Override
    public long readSInt64() throws IOException {
        return readVarint64();
    }

    @Override
    public int readUInt32Value() throws IOException {
        return readRawVarint32();
    }

    @Override
    public long readUInt64() throws IOException {
        return readVarint64();
    }

    @Override
    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    @Override
    public long readInt64() throws IOException {
        return readVarint64();
    }

    /** Whether the input (or the pushed limit) is used up. */
    @Override
    public boolean readBool() {
        return this.pos == this.limit;
    }

    @Override
    public int readFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    @Override
    public int readUInt32() throws IOException {
        return readRawVarint32();
    }

    /** A zigzag-encoded varint: 1 gives -1, 2 gives 1. */
    @Override
    public int readSignedInt32() throws IOException {
        int n = readRawVarint32();
        return (n >>> 1) ^ -(n & 1);
    }

    @Override
    public int readSignedFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    @Override
    public long readSFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    @Override
    public long readFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    @Override
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    /** A length-delimited field as bytes, copied out of the buffer; length 0 gives the shared EMPTY. */
    @Override
    public ByteArrayView readGroup() throws IOException {
        int size = readRawVarint32();
        if (size > 0 && size <= this.limit - this.pos) {
            byte[] copy = Arrays.copyOfRange(this.buffer, this.pos, this.pos + size);
            this.pos += size;
            return new ByteArrayView(copy);
        }
        if (size == 0) {
            return ByteString.EMPTY;
        }
        if (size < 0) {
            throw negativeSize();
        }
        throw zzamd.truncatedMessage();
    }

    /** A length-delimited field as text; malformed UTF-8 is replaced, not refused. */
    @Override
    public String readString() throws IOException {
        int size = readRawVarint32();
        if (size > 0 && size <= this.limit - this.pos) {
            String result = new String(this.buffer, this.pos, size, StandardCharsets.UTF_8);
            this.pos += size;
            return result;
        }
        if (size == 0) {
            return "";
        }
        if (size < 0) {
            throw negativeSize();
        }
        throw zzamd.truncatedMessage();
    }

    /** A length-delimited field as text; bytes that are not well-formed UTF-8 are refused. */
    @Override
    public String readStringRequireUtf8() throws IOException {
        int size = readRawVarint32();
        if (size > 0 && size <= this.limit - this.pos) {
            String result;
            try {
                result = StandardCharsets.UTF_8.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(this.buffer, this.pos, size))
                        .toString();
            } catch (CharacterCodingException e) {
                throw zzamd.invalidUtf8();
            }
            this.pos += size;
            return result;
        }
        if (size == 0) {
            return "";
        }
        if (size < 0) {
            throw negativeSize();
        }
        throw zzamd.truncatedMessage();
    }

    /**
     * Limits reading to byteLimit more bytes (a nested message) and returns the limit in force
     * before, for popLimit.
     */
    @Override
    public int parsePartial(int byteLimit) throws zzamd {
        if (byteLimit < 0) {
            throw negativeSize();
        }
        int newLimit = byteLimit + getTotalBytesRead();
        if (newLimit < 0) {
            throw new zzamd("Failed to parse the message.");
        }
        int oldLimit = this.currentLimit;
        if (newLimit > oldLimit) {
            throw zzamd.truncatedMessage();
        }
        this.currentLimit = newLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    @Override
    public void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    public void recomputeBufferSizeAfterLimit() {
        int limit = this.limit + this.bufferSizeAfterLimit;
        this.limit = limit;
        int bufferEnd = limit - this.startPos;
        if (bufferEnd > this.currentLimit) {
            this.bufferSizeAfterLimit = bufferEnd - this.currentLimit;
            this.limit = limit - this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    /** A bool field: a varint, anything but 0 is true. */
    @Override
    public boolean isAtEnd() throws IOException {
        return readVarint64() != 0;
    }

    @Override
    public int getTotalBytesRead() {
        return this.pos - this.startPos;
    }

    @Override
    public int readRawByte() throws IOException {
        if (this.pos == this.limit) {
            throw zzamd.truncatedMessage();
        }
        return this.buffer[this.pos++];
    }

    /** A varint of up to five bytes (further bytes of a ten-byte negative int are skipped). */
    public int readRawVarint32() throws IOException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            int b = readRawByte();
            result |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        // A negative int is written as ten bytes; the upper five carry only sign bits.
        for (int i = 0; i < 5; i++) {
            if ((readRawByte() & 0x80) == 0) {
                return result;
            }
        }
        throw new zzamd("CodedInputStream encountered a malformed varint.");
    }

    /** A zigzag-encoded varint (sint64). */
    @Override
    public long readRawVarint64() throws IOException {
        return decodeZigZag64(readVarint64());
    }

    public long readVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readRawByte();
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new zzamd("CodedInputStream encountered a malformed varint.");
    }

    public int readRawLittleEndian32() throws IOException {
        int p = this.pos;
        if (this.limit - p < 4) {
            throw zzamd.truncatedMessage();
        }
        byte[] b = this.buffer;
        this.pos = p + 4;
        return (b[p] & 0xff) | ((b[p + 1] & 0xff) << 8) | ((b[p + 2] & 0xff) << 16) | ((b[p + 3] & 0xff) << 24);
    }

    public long readRawLittleEndian64() throws IOException {
        int p = this.pos;
        if (this.limit - p < 8) {
            throw zzamd.truncatedMessage();
        }
        byte[] b = this.buffer;
        this.pos = p + 8;
        return (b[p] & 0xffL) | ((b[p + 1] & 0xffL) << 8) | ((b[p + 2] & 0xffL) << 16) | ((b[p + 3] & 0xffL) << 24)
                | ((b[p + 4] & 0xffL) << 32) | ((b[p + 5] & 0xffL) << 40) | ((b[p + 6] & 0xffL) << 48) | ((b[p + 7] & 0xffL) << 56);
    }
}

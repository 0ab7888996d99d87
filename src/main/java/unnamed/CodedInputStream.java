package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

/**
 * Reads the protobuf wire format of the metadata messages from a stream through a buffer: tags,
 * varints, fixed-width values and length-delimited bytes. pushLimit bounds the reads to an
 * embedded message; reading past the bound fails as a truncated message. skipField copies a field
 * a message does not know to an output, so the message can keep it.
 */
public final class CodedInputStream {
    public final InputStream input;
    public final byte[] buffer = new byte[4096];
    // Bytes in the buffer (not counting those past the current limit) and the read position.
    public int bufferSize;
    public int bufferPos;
    // Bytes held in the buffer beyond the current limit.
    public int bufferSizeAfterLimit;
    // Bytes read from the stream before the buffer's first byte.
    public int totalBytesRetired;
    // Absolute position the reads may not pass.
    public int currentLimit = Integer.MAX_VALUE;
    public int lastTag;
    // Embedded messages being read, one inside the other.
    public int recursionDepth;

    public CodedInputStream(InputStream input) {
        this.input = input;
    }

    /** The next tag, or 0 at the end of the input or the current limit. */
    public int readTag() throws IOException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = readRawVarint32();
        if (this.lastTag >>> 3 == 0) {
            // Field number 0 is never valid.
            throw InvalidProtocolBufferException.invalidTag();
        }
        return this.lastTag;
    }

    /** Throws unless the last tag read was value (the end of a group is checked this way). */
    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (this.lastTag != value) {
            throw InvalidProtocolBufferException.invalidEndTag();
        }
    }

    /**
     * Reads the field that tag starts and writes tag and field to output. Returns false at an
     * end-group tag, which ends the enclosing group or message.
     */
    public boolean skipField(int tag, CodedOutputStream output) throws IOException {
        switch (tag & 7) {
            case 0: {
                long value = readRawVarint64();
                output.writeRawVarint32(tag);
                output.writeRawVarint64(value);
                return true;
            }
            case 1: {
                long value = readRawLittleEndian64();
                output.writeRawVarint32(tag);
                output.writeRawLittleEndian64(value);
                return true;
            }
            case 2: {
                UnknownFieldSet2 value = readBytes();
                output.writeRawVarint32(tag);
                output.writeBytesNoTag(value);
                return true;
            }
            case 3: {
                output.writeRawVarint32(tag);
                skipMessage(output);
                int endTag = (tag >>> 3) << 3 | 4;
                checkLastTagWas(endTag);
                output.writeRawVarint32(endTag);
                return true;
            }
            case 4:
                return false;
            case 5: {
                int value = readRawLittleEndian32();
                output.writeRawVarint32(tag);
                output.writeRawLittleEndian32(value);
                return true;
            }
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    /** Copies fields to output up to the end of the input or an end-group tag. */
    public void skipMessage(CodedOutputStream output) throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag, output)) {
                return;
            }
        }
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    /** An enum field's number, a varint like int32. */
    public int readEnum() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    /** Length-delimited bytes: a varint size, then that many bytes. */
    /** A nested message: its length, then that many bytes parsed by parser, which must end cleanly. */
    public Object readMessage(WireMessageParser parser, RegistryMap extensionRegistry) throws IOException {
        int length = readRawVarint32();
        checkRecursionLimit();
        int oldLimit = pushLimit(length);
        this.recursionDepth++;
        Object result = parser.parsePartialFrom(this, extensionRegistry);
        checkLastTagWas(0);
        this.recursionDepth--;
        popLimit(oldLimit);
        return result;
    }

    /** Messages nest at most 64 deep; a deeper one is taken for corrupt or malicious input. */
    public void checkRecursionLimit() throws InvalidProtocolBufferException {
        if (this.recursionDepth >= 64) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
        }
    }

    public UnknownFieldSet2 readBytes() throws IOException {
        int size = readRawVarint32();
        if (size == 0) {
            return UnknownFieldSet2.EMPTY;
        }
        return new ArrayByteString(readRawBytes(size));
    }

    /**
     * A varint of up to 32 bits; the upper half of a ten-byte (sign-extended) varint is read and
     * dropped.
     */
    public int readRawVarint32() throws IOException {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 7) {
            byte b = readRawByte();
            result |= (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        for (int i = 0; i < 5; i++) {
            if (readRawByte() >= 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public int readRawLittleEndian32() throws IOException {
        return (readRawByte() & 0xFF) | (readRawByte() & 0xFF) << 8 | (readRawByte() & 0xFF) << 16 | (readRawByte() & 0xFF) << 24;
    }

    public long readRawLittleEndian64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 8) {
            result |= (long) (readRawByte() & 0xFF) << shift;
        }
        return result;
    }

    public byte readRawByte() throws IOException {
        if (this.bufferPos == this.bufferSize) {
            refillBuffer(true);
        }
        return this.buffer[this.bufferPos++];
    }

    public byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (this.totalBytesRetired + this.bufferPos + size > this.currentLimit) {
            // The bytes would run past the limit: skip to it and fail.
            skipRawBytes(this.currentLimit - this.totalBytesRetired - this.bufferPos);
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        byte[] bytes = new byte[size];
        int copied = 0;
        while (copied < size) {
            if (this.bufferPos == this.bufferSize) {
                refillBuffer(true);
            }
            int chunk = Math.min(size - copied, this.bufferSize - this.bufferPos);
            System.arraycopy(this.buffer, this.bufferPos, bytes, copied, chunk);
            this.bufferPos += chunk;
            copied += chunk;
        }
        return bytes;
    }

    public void skipRawBytes(int size) throws IOException {
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        int skipped = 0;
        while (skipped < size) {
            if (this.bufferPos == this.bufferSize) {
                refillBuffer(true);
            }
            int chunk = Math.min(size - skipped, this.bufferSize - this.bufferPos);
            this.bufferPos += chunk;
            skipped += chunk;
        }
    }

    /** Limits the reads to the next byteLimit bytes; returns the limit to hand back to popLimit. */
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        int newLimit = byteLimit + this.totalBytesRetired + this.bufferPos;
        int oldLimit = this.currentLimit;
        if (newLimit > oldLimit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        this.currentLimit = newLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    /** Bytes left before the current limit, or -1 when there is none. */
    public int getBytesUntilLimit() {
        if (this.currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return this.currentLimit - (this.totalBytesRetired + this.bufferPos);
    }

    public boolean isAtEnd() throws IOException {
        return this.bufferPos == this.bufferSize && !refillBuffer(false);
    }

    private void recomputeBufferSizeAfterLimit() {
        this.bufferSize += this.bufferSizeAfterLimit;
        int bufferEnd = this.totalBytesRetired + this.bufferSize;
        if (bufferEnd > this.currentLimit) {
            this.bufferSizeAfterLimit = bufferEnd - this.currentLimit;
            this.bufferSize -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    /**
     * Reads the next chunk of the stream into the empty buffer. At the limit or the end of the
     * stream it returns false, or throws a truncated-message error when mustSucceed.
     */
    private boolean refillBuffer(boolean mustSucceed) throws IOException {
        if (this.bufferPos < this.bufferSize) {
            throw new IllegalStateException("refillBuffer() called when buffer wasn't empty.");
        }
        if (this.totalBytesRetired + this.bufferSize == this.currentLimit) {
            if (mustSucceed) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            return false;
        }
        this.totalBytesRetired += this.bufferSize;
        this.bufferPos = 0;
        this.bufferSizeAfterLimit = 0;
        int read = this.input.read(this.buffer);
        if (read == 0 || read < -1) {
            throw new IllegalStateException("InputStream#read(byte[]) returned invalid result: " + read + "\nThe InputStream implementation is buggy.");
        }
        if (read == -1) {
            this.bufferSize = 0;
            if (mustSucceed) {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            return false;
        }
        this.bufferSize = read;
        recomputeBufferSizeAfterLimit();
        return true;
    }
}

/*
 * Encodes protocol buffer wire data into a fixed byte array and hands it to an OutputStreamLike
 * whenever room runs short. Field writers first reserve worst-case room with ensureSpace, which
 * flushes if too few bytes remain. The raw writers (writeVarint32, writeVarint64, writeFixed32Raw,
 * writeFixed64Raw, writeTag) then store bytes without reserving any room themselves. position is
 * the shared cursor: flush sends buffer[0..position) and resets it to 0. Length-delimited strings
 * and bytes are written as a tag, a varint length and then the body. The static compute methods
 * give encoded sizes before anything is written.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream$OutOfSpaceException;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BufferedProtoWriter {
    /**
     * Used only to warn when a string with unpaired surrogates falls back to the platform UTF-8
     * encoder.
     */
    public static final Logger LOGGER = Logger.getLogger(BufferedProtoWriter.class.getName());
    /**
     * Fixed once at class load; when true, the varint writers store bytes through UnsafeAccess
     * instead of plain array stores.
     */
    public static final boolean useUnsafeWrites = UnsafeAccess.canAccessWithOrder;
    public final byte[] buffer;
    /**
     * Capacity of buffer, fixed by the constructor.
     */
    public final int limit;
    /**
     * Index of the next free byte in buffer; bytes before it wait there until the next flush.
     */
    public int position;
    public final OutputStreamLike output;
    /**
     * Passed by writeMessage to MessageSchema.mergeFrom as the target for a nested message body.
     */
    public CanvasDelegate sink;

    public BufferedProtoWriter(OutputStreamLike output, int bufferSize) {
        // Negative sizes are rejected before anything is allocated.
        if(bufferSize < 0) {
            Preconditions.throwIllegalArgument("bufferSize must be >= 0");
            throw null;
        }

        // The buffer is never smaller than 20 bytes, the largest reservation any field writer here
        // asks for, so a flush always leaves enough room for one field.
        byte[] byteArray = new byte[Math.max(bufferSize, 20)];
        this.buffer = byteArray;
        this.limit = byteArray.length;
        this.output = output;
    }

    public static int computeTagSize(int v) {
        // Shifts the field number into tag position; the three wire-type bits are left at zero,
        // which never changes the varint length.
        return BufferedProtoWriter.computeVarint32Size(v << 3);
    }

    // Number of bytes of the varint encoding, derived from the count of significant bits.
    public static int computeVarint32Size(int v) {
        // Example: 300 has 23 leading zeros, so (352 - 207) >>> 6 = 2 bytes; zero gives 1 byte and
        // any negative value gives 5.
        return 352 - Integer.numberOfLeadingZeros(v) * 9 >>> 6;
    }

    public static int computeVarint64Size(long v) {
        // Same method over 64 bits: zero gives 1 byte and a negative value gives 10; 2^35 has 28
        // leading zeros, so (640 - 252) >>> 6 = 6.
        return 640 - Long.numberOfLeadingZeros(v) * 9 >>> 6;
    }

    public static int computeBytesSize(int fieldNumber, ByteString2 bytes) {
        int tagSize = BufferedProtoWriter.computeTagSize(fieldNumber);
        int size = bytes.size();
        // Size of tag, varint length prefix and payload; for example, field 1 holding 5 bytes
        // takes 1 + 1 + 5 = 7.
        return BufferedProtoWriter.computeVarint32Size(size) + size + tagSize;
    }

    public static int computeStringSize(String s) {
        int v;
        try {
            // Returns the UTF-8 length plus its varint prefix; no tag is counted.
            v = Utf8Length.encodedLength(s);
        }
        catch(UnpairedSurrogateException e) {
            // Strings with unpaired surrogates are measured with the platform encoder, the same
            // one writeStringNoTag falls back to for them.
            v = s.getBytes(ProtoBytes.UTF8).length;
        }

        return BufferedProtoWriter.computeVarint32Size(v) + v;
    }

    public final void writeLengthDelimitedTag(int fieldNumber, int wireType) throws IOException {
        // Wire type goes into the low three bits; field 2 with wire type 2 gives (2 << 3) | 2 =
        // 18.
        fieldNumber = (fieldNumber << 3) | wireType;
        this.writeUInt32NoTag(fieldNumber);
    }

    /**
     * Writes seven bits per byte, lowest group first, with the high bit set on every byte but the
     * last; 300 becomes 0xAC 0x02. The shift is unsigned, so a negative int takes five bytes, and
     * the caller must reserve them.
     */
    public final void writeVarint32(int value) {
        boolean unsafe = BufferedProtoWriter.useUnsafeWrites;
        byte[] buf = this.buffer;
        if(unsafe) {
            while(true) {
                // The -128 mask keeps every bit above the low seven; if none are set, this byte is
                // the last one.
                if((value & -128) == 0) {
                    int pos = this.position;
                    this.position = pos + 1;
                    UnsafeAccess.putByteInArray(buf, pos, ((byte)value));
                    return;
                }
                int pos = this.position;
                this.position = pos + 1;
                UnsafeAccess.putByteInArray(buf, pos, ((byte)((value | 0x80) & 0xFF)));
                value >>>= 7;
            }
        }
        else {
            while(true) {
                if((value & -128) == 0) {
                    int pos = this.position;
                    this.position = pos + 1;
                    buf[pos] = (byte)value;
                    return;
                }
                int pos = this.position;
                this.position = pos + 1;
                buf[pos] = (byte)((value | 0x80) & 0xFF);
                value >>>= 7;
            }
        }
    }

    /**
     * Sends every pending byte to output and rewinds position, so the same array is reused.
     */
    public final void flush() throws IOException {
        this.output.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    public final void writeInt32Field(int fieldNumber, int value) throws IOException {
        // 20 bytes covers the tag plus a value of up to ten varint bytes.
        this.ensureSpace(20);
        this.writeTag(fieldNumber, 0);
        // A negative int is sign-extended and written as a ten-byte 64-bit varint, as protobuf
        // int32 encoding requires.
        if(value >= 0) {
            this.writeVarint32(value);
            return;
        }

        this.writeVarint64(((long)value));
    }

    public final void writeInt32NoTag(int value) throws IOException {
        // Each branch reserves its own room: 5 bytes on the non-negative path and 10 on the
        // sign-extended one.
        if(value >= 0) {
            this.writeUInt32NoTag(value);
            return;
        }

        this.writeInt64NoTag(((long)value));
    }

    /**
     * Same seven-bit grouping over a long; a negative value takes all ten bytes, so the caller
     * must reserve 10.
     */
    public final void writeVarint64(long value) {
        byte b;
        boolean unsafe = BufferedProtoWriter.useUnsafeWrites;
        byte[] buf = this.buffer;
        if(unsafe) {
            while(true) {
                if(((-128L) & value) == 0L) {
                    int pos = this.position;
                    this.position = pos + 1;
                    UnsafeAccess.putByteInArray(buf, pos, ((byte)(((int)value))));
                    return;
                }

                // Only the low byte of the cast int is kept; ORing in 0x80 marks that more bytes
                // follow.
                b = (byte)((int)value | 0x80);
                int pos = this.position;
                this.position = pos + 1;
                UnsafeAccess.putByteInArray(buf, pos, ((byte)(b & 0xFF)));
                value >>>= 7;
            }
        }
        else {
            while(true) {
                if(((-128L) & value) == 0L) {
                    b = (byte)(((int)value));
                    int pos = this.position;
                    this.position = pos + 1;
                    buf[pos] = b;
                    return;
                }

                b = (byte)(((int)value) | 0x80);
                int pos = this.position;
                this.position = pos + 1;
                buf[pos] = (byte)(b & 0xFF);
                value >>>= 7;
            }
        }
    }

    /**
     * Goes through writeByteArray, which may send large inputs straight to output.
     */
    public final void writeRawBytes(byte[] value, int offset, int length) throws IOException {
        this.writeByteArray(value, offset, length);
    }

    public final void ensureSpace(int size) throws IOException {
        // Flushes only when fewer than size bytes remain; no caller asks for more than the
        // buffer's minimum of 20.
        if(this.limit - this.position < size) {
            this.flush();
        }
    }

    /**
     * The value from message.getSerializedSize(schema) is written as the length prefix before the body. It must
     * equal the number of bytes the schema writes into sink.
     */
    public final void writeMessage(int fieldNumber, androidx.datastore.preferences.protobuf.a message, MessageSchema schema) throws IOException {
        // Wire type 2 marks a length-delimited field.
        this.writeLengthDelimitedTag(fieldNumber, 2);
        this.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.mergeFrom(message, this.sink);
    }

    /**
     * Stores four bytes little-endian without reserving room; 0x01020304 becomes 04 03 02 01, and
     * position ends at pos + 4.
     */
    public final void writeFixed32Raw(int value) {
        int pos = this.position;
        this.position = pos + 1;
        this.buffer[pos] = (byte)(value & 0xFF);
        this.position = pos + 2;
        this.buffer[pos + 1] = (byte)(value >> 8 & 0xFF);
        this.position = pos + 3;
        this.buffer[pos + 2] = (byte)(value >> 16 & 0xFF);
        this.position = pos + 4;
        this.buffer[pos + 3] = (byte)(value >> 24 & 0xFF);
    }

    public final void writeBytesField(int fieldNumber, ByteString2 bytes) throws IOException {
        this.writeLengthDelimitedTag(fieldNumber, 2);
        this.writeBytesNoTag(bytes);
    }

    public final void writeInt64NoTag(long value) throws IOException {
        // Ten bytes is the longest possible 64-bit varint.
        this.ensureSpace(10);
        this.writeVarint64(value);
    }

    public final void writeBytesNoTag(ByteString2 bytes) throws IOException {
        this.writeUInt32NoTag(bytes.size());
        // Writes size() bytes of the backing array, starting at getOffset().
        this.writeRawBytes(bytes.bytes, bytes.getOffset(), bytes.size());
    }

    /**
     * Stores eight bytes little-endian, lowest first; the caller must have reserved them.
     */
    public final void writeFixed64Raw(long value) {
        int pos = this.position;
        this.position = pos + 1;
        this.buffer[pos] = (byte)(((int)(value & 0xFF)));
        this.position = pos + 2;
        this.buffer[pos + 1] = (byte)(((int)(value >> 8 & 0xFF)));
        this.position = pos + 3;
        this.buffer[pos + 2] = (byte)(((int)(value >> 16 & 0xFF)));
        this.position = pos + 4;
        this.buffer[pos + 3] = (byte)(((int)(0xFF & value >> 24)));
        this.position = pos + 5;
        this.buffer[pos + 4] = (byte)(((int)(value >> 0x20 & 0xFF)));
        this.position = pos + 6;
        this.buffer[pos + 5] = (byte)(((int)(value >> 40 & 0xFF)));
        this.position = pos + 7;
        this.buffer[pos + 6] = (byte)(((int)(value >> 0x30 & 0xFF)));
        this.position = pos + 8;
        this.buffer[pos + 7] = (byte)(((int)(value >> 56 & 0xFF)));
    }

    public final void writeStringField(int fieldNumber, String value) throws IOException {
        this.writeLengthDelimitedTag(fieldNumber, 2);
        this.writeStringNoTag(value);
    }

    public final void writeStringNoTag(String value) throws IOException {
        UnpairedSurrogateException surrogateException;
        try {
            // Worst case: every UTF-16 unit takes three UTF-8 bytes.
            int maxLength = value.length() * 3;
            int maxLengthSize = BufferedProtoWriter.computeVarint32Size(maxLength);
            byte[] buf = this.buffer;
            int bufferLimit = this.limit;
            int maxTotal = maxLengthSize + maxLength;
            // When even the worst case cannot fit in an empty buffer, the text is encoded into a
            // temporary array and copied out through writeByteArray, which can send large tails
            // straight to output.
            if(maxTotal > bufferLimit) {
                byte[] encoded = new byte[maxLength];
                int encodedLength = Utf8Length.strategy.encode(value, encoded, 0, maxLength);
                this.writeUInt32NoTag(encodedLength);
                this.writeByteArray(encoded, 0, encodedLength);
                return;
            }

            // Otherwise the buffer is flushed first if needed, so the whole worst-case encoding
            // fits after position.
            if(maxTotal > bufferLimit - this.position) {
                this.flush();
            }

            // Prefix size for the shortest possible encoding, one byte per unit. For 10 units,
            // both 10 and 30 need a 1-byte prefix, so the in-place path is taken. For 50 units, 50
            // needs 1 byte but 150 needs 2, so the exact length is measured first.
            int minLengthSize = BufferedProtoWriter.computeVarint32Size(value.length());
            int start = this.position;
            try {
                if(minLengthSize == maxLengthSize) {
                    // The size of the length prefix is known, so the text is encoded in place behind it.
                    this.position = start + minLengthSize;
                    // Encodes after the reserved prefix and returns the end index; the writer then
                    // steps back to fill in the prefix and moves on to end.
                    int end = Utf8Length.strategy.encode(value, buf, start + minLengthSize, bufferLimit - (start + minLengthSize));
                    this.position = start;
                    // Example: with start 0, a 1-byte prefix and end 13, the text is 12 bytes
                    // long.
                    int length = end - start - minLengthSize;
                    this.writeVarint32(length);
                    this.position = end;
                }
                else {
                    // The exact UTF-8 length is measured first so that a correctly sized prefix
                    // can be written before the text.
                    int length = Utf8Length.encodedLength(value);
                    this.writeVarint32(length);
                    this.position = Utf8Length.strategy.encode(value, buf, this.position, length);
                }

                return;
            }
            catch(UnpairedSurrogateException e) {
                // Rewinds over any partly written prefix or text, so the fallback below starts
                // from the same place.
                this.position = start;
                throw e;
            }
            catch(ArrayIndexOutOfBoundsException e) {
                // An index past the end of the buffer is reported as running out of space.
                throw new CodedOutputStream$OutOfSpaceException(e);
            }
        }
        catch(UnpairedSurrogateException e) {
            surrogateException = e;
        }
        // Ill-formed strings are encoded with the platform UTF-8 encoder after a warning; as the
        // message says, their bytes will not read back as the same string.
        LOGGER.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", surrogateException);
        byte[] bytes = value.getBytes(ProtoBytes.UTF8);
        try {
            this.writeUInt32NoTag(bytes.length);
            this.writeRawBytes(bytes, 0, bytes.length);
            return;
        }
        catch(IndexOutOfBoundsException e) {
            throw new CodedOutputStream$OutOfSpaceException(e);
        }
    }

    public final void writeFixed32Field(int fieldNumber, int value) throws IOException {
        // Wire type 5 is fixed 32-bit; the reservation covers the tag and the four value bytes.
        this.ensureSpace(14);
        this.writeTag(fieldNumber, 5);
        this.writeFixed32Raw(value);
    }

    public final void writeFixed32NoTag(int value) throws IOException {
        this.ensureSpace(4);
        this.writeFixed32Raw(value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) throws IOException {
        this.ensureSpace(18);
        // Wire type 1 is fixed 64-bit.
        this.writeTag(fieldNumber, 1);
        this.writeFixed64Raw(value);
    }

    public final void writeUInt32NoTag(int value) throws IOException {
        this.ensureSpace(5);
        this.writeVarint32(value);
    }

    public final void writeRawByte(byte value) throws IOException {
        // Needs only one byte, so it flushes only when the buffer is completely full.
        if(this.position == this.limit) {
            this.flush();
        }

        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        buf[pos] = value;
    }

    public final void writeFixed64NoTag(long value) throws IOException {
        this.ensureSpace(8);
        this.writeFixed64Raw(value);
    }

    /**
     * Data that fits is copied whole into the buffer; otherwise the existing comment's path is
     * taken.
     */
    public final void writeByteArray(byte[] value, int offset, int length) throws IOException {
        int pos = this.position;
        int bufferLimit = this.limit;
        int space = bufferLimit - pos;
        byte[] buf = this.buffer;
        if(space >= length) {
            System.arraycopy(value, offset, buf, pos, length);
            this.position += length;
            return;
        }

        // Fill the buffer, flush it, then buffer or write the rest directly.
        System.arraycopy(value, offset, buf, pos, space);
        int remainingOffset = offset + space;
        int remainingLength = length - space;
        this.position = bufferLimit;
        this.flush();
        // Example with limit 20, position 15 and length 30: 5 bytes fill the buffer and it is
        // flushed; the remaining 25 bytes exceed 20, so they go straight to output.
        if(remainingLength <= bufferLimit) {
            System.arraycopy(value, remainingOffset, buf, 0, remainingLength);
            this.position = remainingLength;
            return;
        }

        this.output.write(value, remainingOffset, remainingLength);
    }

    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        this.ensureSpace(20);
        this.writeTag(fieldNumber, 0);
        // Values with the top bit set go through the 64-bit varint path and take ten bytes.
        if(value >= 0) {
            this.writeVarint32(value);
            return;
        }

        this.writeVarint64(((long)value));
    }

    /**
     * Reserves no room of its own; every caller reserves first.
     */
    public final void writeTag(int fieldNumber, int wireType) {
        int v = (fieldNumber << 3) | wireType;
        this.writeVarint32(v);
    }

    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        this.ensureSpace(20);
        this.writeTag(fieldNumber, 0);
        this.writeVarint64(value);
    }

    public final void writeBoolField(int fieldNumber, boolean value) throws IOException {
        // 11 bytes covers the tag and the single value byte.
        this.ensureSpace(11);
        this.writeTag(fieldNumber, 0);
        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        // A boolean is one varint byte, 1 or 0.
        buf[pos] = (byte)(value ? 1 : 0);
    }
}

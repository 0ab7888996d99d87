/*
 * Abstract base for reading protobuf-encoded input. The static factories return either a
 * stream-backed reader or a byte-array-backed reader limited to the given slice. skipMessage reads
 * tags through the abstract readTag and passes each one to the abstract skipField. While it does
 * so, it counts nesting depth in position against recursionLimit. The remaining abstract methods
 * are the typed reads and the limit stack that the concrete readers provide.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * As a message reader, recursionLimit caps nesting and sizeLimit caps size. (The OpenHashMap
 * iterator and FlatBuffers table roles are OpenHashMapIterator and FlatBufferTable.)
 */
public abstract class CodedInputReader {
    public int position;
    public int recursionLimit;
    public int sizeLimit;
    public Object source;

    /** Sets nesting to 100 and the size cap to Integer.MAX_VALUE. */
    public CodedInputReader(byte b) {
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
    }

    /**
     * Undoes zigzag encoding by shifting the value right by one and XOR-ing with the negated low
     * bit. For example, 3 gives 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2.
     */
    public static int decodeZigZag32(int n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    public static CodedInputReader newStreamInstance(InputStream input) {
        // A null stream yields a reader over an empty byte array instead of throwing.
        if (input == null) {
            byte[] bytes = ByteUtils.EMPTY_BYTES;
            return newInstance(bytes, 0, bytes.length, false);
        }
        return new com.google.protobuf.e(input);
    }

    public static com.google.protobuf.c newInstance(byte[] buf, int off, int len, boolean isLast) {
        com.google.protobuf.c decoder = new com.google.protobuf.c(buf, off, len, isLast);
        try {
            // Pushing len as the limit stops reads at the end of the slice. The checked exception
            // is handed to DispatchHelper.throwIllegalArgument.
            decoder.pushLimit(len);
            return decoder;
        } catch (InvalidProtocolBufferException e) {
            DispatchHelper.throwIllegalArgument(e);
            return null;
        }
    }

    /**
     * The 64-bit form of decodeZigZag32, with the same steps on a long.
     */
    public static long decodeZigZag64(long z) {
        return (z >>> 1) ^ (-(z & 1));
    }

    public void skipMessage() throws IOException {
        int readTag;
        boolean skipField;
        do {
            readTag = readTag();
            // A tag of 0 ends the skip, which happens when the input is exhausted.
            if (readTag == 0) {
                return;
            }
            // position serves as the current nesting depth. It is raised around each skipField
            // call and lowered afterward, so nested skips share the count. Reaching recursionLimit
            // (100 by default) throws instead of recursing further.
            int i = this.position;
            if (i < this.recursionLimit) {
                this.position = i + 1;
                skipField = skipField(readTag);
                this.position--;
            } else {
                throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
        } while (skipField);
    }

    public abstract void discardLimit(int i);

    public abstract int getBytesUntilLimit();

    public abstract boolean isAtEnd() throws IOException;

    public abstract void popLimit(int i);

    /**
     * Per protobuf usage, the returned value is the previous limit, which is later given back to
     * popLimit.
     */
    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    public abstract boolean readBool() throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract long readFixed64Raw() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract LiteralByteString2 readMessage() throws IOException;

    public abstract int readRawBytesCount() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readTag() throws IOException;

    /** Fails unless the last tag read was value (0: the input ended cleanly). */
    public abstract void checkLastTag(int value) throws InvalidProtocolBufferException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract boolean skipField(int i) throws IOException;
}

package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

/**
 * The fields serve several roles. As a message reader, recursionLimit caps nesting and sizeLimit
 * caps size. As an OpenHashMap iterator, position is the next slot, recursionLimit is the last
 * returned slot (-1 for none) and sizeLimit is the expected modCount. For getShortAt,
 * recursionLimit is a byte offset and sizeLimit is the index bound.
 */
public abstract class CodedInputReader {
    public int position;
    public int recursionLimit;
    public int sizeLimit;
    public Object source;

    /**
     * Byte 2 only ensures KrdbPlatform.DEFAULT_INSTANCE exists and leaves every field at zero. Any
     * other value sets nesting to 100 and the size cap to Integer.MAX_VALUE.
     */
    public CodedInputReader(byte b) {
        switch (b) {
            case 2:
                if (KrdbPlatform.DEFAULT_INSTANCE == null) {
                    KrdbPlatform.DEFAULT_INSTANCE = new KrdbPlatform((byte) 23);
                    return;
                }
                return;
            default:
                this.recursionLimit = 100;
                this.sizeLimit = Integer.MAX_VALUE;
                return;
        }
    }

    public CodedInputReader(OpenHashMap openHashMap) {
        this.source = openHashMap;
        this.recursionLimit = -1;
        this.sizeLimit = openHashMap.modCount;
        // Skips slots with negative hashes, so hasNext() is correct before the first next().
        advance();
    }

    public static int decodeZigZag32(int n) {
        // ZigZag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2.
        return (n >>> 1) ^ (-(n & 1));
    }

    public static CodedInputReader newStreamInstance(InputStream input) {
        // A null stream gives a reader over an empty array instead of an error.
        if (input == null) {
            byte[] bytes = ByteUtils.EMPTY_BYTES;
            return newInstance(bytes, 0, bytes.length, false);
        }
        return new com.google.protobuf.e(input);
    }

    public static com.google.protobuf.c newInstance(byte[] buf, int off, int len, boolean isLast) {
        com.google.protobuf.c decoder = new com.google.protobuf.c(buf, off, len, isLast);
        try {
            // Restricts reading to len bytes. A failure is passed to
            // DispatchHelper.throwIllegalArgumentCause, not thrown as a checked exception.
            decoder.pushLimit(len);
            return decoder;
        } catch (InvalidProtocolBufferException e) {
            DispatchHelper.throwIllegalArgument(e);
            return null;
        }
    }

    public static long decodeZigZag64(long z) {
        return (z >>> 1) ^ (-(z & 1));
    }

    public void advance() {
        while (true) {
            int i = this.position;
            OpenHashMap openHashMap = (OpenHashMap) this.source;
            if (i < openHashMap.usedSlots && openHashMap.hashes[i] < 0) {
                this.position = i + 1;
            } else {
                return;
            }
        }
    }

    public void checkModCount() {
        if (((OpenHashMap) this.source).modCount != this.sizeLimit) {
            throw new ConcurrentModificationException();
        }
    }

    public int getShortAt(int i) {
        // Indices at or past sizeLimit read as 0 instead of touching the buffer.
        if (i < this.sizeLimit) {
            return ((ByteBuffer) this.source).getShort(this.recursionLimit + i);
        }
        return 0;
    }

    public boolean hasNext() {
        return this.position < ((OpenHashMap) this.source).usedSlots;
    }

    public void remove() {
        boolean hasCurrent;
        OpenHashMap openHashMap = (OpenHashMap) this.source;
        checkModCount();
        if (this.recursionLimit != -1) {
            hasCurrent = true;
        } else {
            hasCurrent = false;
        }
        if (hasCurrent) {
            openHashMap.ensureOwnership();
            openHashMap.removeAt(this.recursionLimit);
            // Clearing the current slot makes a second remove() without next() fail. Resyncing
            // modCount accepts this iterator's own change.
            this.recursionLimit = -1;
            this.sizeLimit = openHashMap.modCount;
            return;
        }
        Preconditions.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public void skipMessage() throws IOException {
        int readTag;
        boolean skipField;
        do {
            readTag = readTag();
            if (readTag == 0) {
                return;
            }
            int i = this.position;
            // Here position counts nesting depth. It is raised around skipField so nested groups
            // count against recursionLimit.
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

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract boolean skipField(int i) throws IOException;
}

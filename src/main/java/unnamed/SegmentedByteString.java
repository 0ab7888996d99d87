/*
 * Represents a byte string as a list of byte-array segments plus a directory, rather than one
 * contiguous array. Reads by index search the directory for the segment holding a position and
 * translate it into that segment's array. Comparison, hashing, digesting and writing walk the
 * segments one by one. Searches, encodings, case conversion and string conversion first copy
 * everything into a flat ByteString6 through joinSegments. The superclass receives only the empty
 * string's array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Objects;

public final class SegmentedByteString extends ByteString6 {
    public final transient byte[][] segments;
    // First half: cumulative end offsets of the segments; second half: start position inside each segment.
    public final transient int[] directory;

    /**
     * The directory must have twice as many entries as there are segments. For example, segment A
     * using bytes 4 to 9 and segment B using bytes 0 to 3 give the directory {6, 10, 4, 0}.
     */
    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(ByteString6.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    @Override 
    public final byte[] toByteArray() {
        return joinSegments();
    }

    @Override 
    public final int size() {
        // The last cumulative end is the total length, 10 in the constructor's example. This
        // requires at least one segment, or the index is out of range.
        return directory[segments.length - 1];
    }

    @Override 
    public final byte getByte(int index) {
        // In the constructor's example, index 7 falls in segment 1, where the previous end is 6
        // and the start is 0, so the byte is B[1].
        JobFactory.checkBounds(directory[segments.length - 1], index, 1L);
        int segmentIndex = CacheUtils.binarySearchIndex(this, index);
        int previousDirEnd = (segmentIndex == 0) ? 0 : directory[segmentIndex - 1];
        int dataOffset = directory[segments.length + segmentIndex];

        return segments[segmentIndex][(index - previousDirEnd) + dataOffset];
    }

    @Override 
    public final int indexOf(byte[] other, int fromIndex) {
        return asByteString().indexOf(other, fromIndex);
    }

    @Override 
    public final String base64() {
        return asByteString().base64();
    }

    @Override 
    public final boolean rangeEquals(int beginIndex, ByteString6 other, int length) {
        // Fails fast when the range cannot fit. Then each pass compares the part of the range that
        // lies in the current segment against other at otherOffset, and moves on to the next
        // segment.
        if (beginIndex < 0 || beginIndex > size() - length) {
            return false;
        }

        int otherOffset = 0;
        int endIndex = beginIndex + length;

        int currentSegment = CacheUtils.binarySearchIndex(this, beginIndex);
        while (beginIndex < endIndex) {
            int previousDirEntry = (currentSegment == 0) ? 0 : directory[currentSegment - 1];
            int segmentByteLength = directory[currentSegment] - previousDirEntry;
            int currentSegmentOffset = directory[segments.length + currentSegment];
            int segmentEndIndex = Math.min(endIndex, segmentByteLength + previousDirEntry);

            if (!other.regionMatches(
                    otherOffset,
                    segments[currentSegment],
                    beginIndex - previousDirEntry + currentSegmentOffset,
                    segmentEndIndex - beginIndex
            )) {
                return false;
            }

            otherOffset += (segmentEndIndex - beginIndex);
            beginIndex = segmentEndIndex;
            currentSegment++;
        }

        return true;
    }

    @Override 
    public final String hex() {
        return asByteString().hex();
    }

    @Override 
    public final ByteString6 toAsciiLowercase() {
        return asByteString().toAsciiLowercase();
    }

    @Override 
    public final int hashCode() {
        // A cached 0 means the hash has not been computed yet, so content that truly hashes to 0
        // is recomputed on every call. The loop applies 31 * result + byte to every byte in order,
        // starting from 1, which is the same value Arrays.hashCode gives for the joined bytes.
        int hash = this.hash;
        if (hash != 0) return hash;

        int result = 1;
        int start = 0;

        for (int i = 0, segmentCount = segments.length; i < segmentCount; i++) {
            int dataOffset = directory[segmentCount + i];
            int end = directory[i];
            byte[] segment = segments[i];
            int byteCount = end - start + dataOffset;

            for (int j = dataOffset; j < byteCount; j++) {
                result = 31 * result + segment[j];
            }
            start = end;
        }
        this.hash = result;
        return result;
    }

    @Override 
    public final byte[] joinSegments() {
        // Copies each segment's used range, in order, into one array of size() bytes.
        byte[] result = new byte[size()];
        int resultOffset = 0;
        
        int start = 0;
        var ss = segments;
        for (int i = 0, s = ss.length; i < s; i++){
            int dataOffset = directory[ss.length + i];
            int end = directory[i];
            byte[] segment = ss[i];
            int byteCount = end - start;
            ArrayUtils.copyInto(resultOffset, dataOffset, dataOffset + byteCount, segment, result);
            resultOffset += byteCount;
            start = end;
        }
        return result;
    }

    @Override 
    public final void writeTo(Buffer4 buffer, int offset) {
        // The parameter offset acts as a byte count: the first offset bytes are appended to buffer
        // as one Buffer3 node per segment, built over that segment's array.
        int segment = CacheUtils.binarySearchIndex(this, 0);

        int writeOffset = 0;
        while (writeOffset < offset) {
            int prevDirEntry = 0;
            if (segment > 0) {
                prevDirEntry = directory[segment - 1];
            }
            int segmentByteLength = directory[segment] - prevDirEntry;
            int currentSegmentOffset = directory[segments.length + segment];
            int chunkSize = Math.min(offset, segmentByteLength + prevDirEntry) - writeOffset;

            var segment1 = new Buffer3(
                    segments[segment],
                    writeOffset - prevDirEntry + currentSegmentOffset,
                    writeOffset + chunkSize - prevDirEntry + currentSegmentOffset,
                    true,
                    false
            );

            Buffer3 head = buffer.head;
            // The buffer's nodes form a circular list. An empty buffer gets a node that links to
            // itself; otherwise the node goes after head.prev, the current tail.
            if (head == null) {
                segment1.prev = segment1;
                segment1.next = segment1;
                buffer.head = segment1;
            } else {
                var prev = head.prev;
                prev.insertAfter(segment1);
            }
            writeOffset += chunkSize;
            segment++;
        }

        buffer.size += offset;
    }

    @Override 
    public final boolean regionMatches(int thisOffset, byte[] other, int otherOffset, int byteCount) {
        // Works like rangeEquals, but compares against a plain array and also checks the bounds of
        // that array.
        if (thisOffset < 0 || thisOffset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) return false;

        int endOffset = thisOffset + byteCount;
        int segmentIndex = CacheUtils.binarySearchIndex(this, thisOffset);

        while (thisOffset < endOffset) {
            int previousDirEntry = (segmentIndex == 0) ? 0 : directory[segmentIndex - 1];
            int segmentByteLength = directory[segmentIndex] - previousDirEntry;
            int segmentOffset = directory[segments.length + segmentIndex];
            int segmentStartOffset = Math.min(endOffset, segmentByteLength + previousDirEntry);

            if (!JobFactory.rangeEquals(
                    thisOffset - previousDirEntry + segmentOffset,
                    otherOffset,
                    segmentStartOffset - thisOffset,
                    segments[segmentIndex],
                    other
            )) {
                return false;
            }
            otherOffset += (segmentStartOffset - thisOffset);
            thisOffset = segmentStartOffset;
            segmentIndex++;
        }
        return true;
    }

    @Override 
    public final int lastIndexOf(byte[] other, int fromIndex) {
        return asByteString().lastIndexOf(other, fromIndex);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ByteString6) {
            ByteString6 that = (ByteString6) obj;
            // Checking sizes first lets rangeEquals cover the whole of both strings.
            return that.size() == size() && rangeEquals(0, that, size());
        }
        return false;
    }

    @Override 
    public final String string(Charset charset) {
        return asByteString().string(charset);
    }

    public final ByteString6 asByteString() {
        return new ByteString6(joinSegments());
    }

    @Override 
    public final String toString() {
        return asByteString().toString();
    }

    @Override 
    public final ByteString6 digest(String algorithm) {
        try {
            // Each segment's range is fed in order, which gives the same digest as the joined
            // bytes. An unknown algorithm name throws NoSuchAlgorithmException, which is rethrown
            // unchecked.
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            int offset = 0;
            for (int i = 0, length = segments.length; i < length; i++){
                int dataOffset = directory[length + i];
                int end = directory[i];
                digest.update(segments[i], dataOffset, end - offset);
                offset = end;
            }
            return new ByteString6(Objects.requireNonNull(digest.digest()));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override 
    public final ByteString6 substring(int beginIndex, int endIndex) {
        if (beginIndex < 0) {
            Preconditions.fail(Strings.concatIntAndStrings(beginIndex, "beginIndex=", " < 0"));
            return null;
        }
        if (endIndex > size()) 
            throw new IllegalArgumentException(Strings.appendIntAndStrings(endIndex,"endIndex=", " > length(").append(size()).append(')').toString());
        int subLength = endIndex - beginIndex;
        if (subLength < 0) {
            Preconditions.fail(HashUtils.formatIndices("endIndex=", endIndex, beginIndex, " < beginIndex="));
            return null;
        }

        // The full range returns this, and an empty range returns the shared EMPTY.
        if (beginIndex == 0 && endIndex == size()) return this;
        if (beginIndex == endIndex) return ByteString6.EMPTY;

        int beginSegment = CacheUtils.binarySearchIndex(this, beginIndex);
        // endIndex is exclusive, so the last byte taken is endIndex - 1.
        int endSegment = CacheUtils.binarySearchIndex(this, endIndex-1);

        byte[][] newSegments = (byte[][]) ArrayUtils.copyOfRange(beginSegment, endSegment + 1, segments);
        int[] newDirectory = new int[newSegments.length * 2];
        int segmentOffset = 0;
        int[] dird = directory;
        if (beginSegment <= endSegment) {
            for (int i = beginSegment, j = 0; ; i++, j++) {
                // End offsets are rebased to beginIndex and capped at subLength, while start
                // positions are copied. For example, substring(2, 8) of {6, 10, 4, 0} gives ends 4
                // and 6 with starts 4 and 0.
                newDirectory[j] = Math.min(dird[i] - beginIndex, subLength);
                newDirectory[j + newSegments.length] = dird[segments.length + i];
                if (i == endSegment)
                    break;
            }
        }
        if (beginSegment != 0)
            segmentOffset = dird[beginSegment - 1];

        // The first segment's start moves forward by how far beginIndex lies inside it. In the
        // example that adds 2, giving {4, 6, 6, 0}: bytes 6 to 9 of A, then bytes 0 to 1 of B.
        newDirectory[newSegments.length] += beginIndex - segmentOffset;
        return new SegmentedByteString(newSegments, newDirectory);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the unchecked cast never fails, so any Throwable passes through. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}

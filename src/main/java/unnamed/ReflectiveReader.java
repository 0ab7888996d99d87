package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Tracks which elements of a descriptor the input has supplied (kotlinx.serialization's element
 * marker): one bit per element, the first 64 in lowMarks and the rest in highMarks. Bits past the
 * element count start set, so they never read as missing. readIfAbsent decides whether a missing
 * element may still be read.
 */
public final class ReflectiveReader {
    public final SerialDescriptorLike descriptor;
    public final Function2 readIfAbsent;
    public long lowMarks;
    public final long[] highMarks;

    public ReflectiveReader(SerialDescriptorLike descriptor, Function2 readIfAbsent) {
        this.descriptor = descriptor;
        this.readIfAbsent = readIfAbsent;
        int count = descriptor.getElementsCount();
        if (count <= 64) {
            this.lowMarks = count == 64 ? 0L : -1L << count;
            this.highMarks = new long[0];
        } else {
            this.lowMarks = 0L;
            int slots = (count - 1) >>> 6;
            long[] marks = new long[slots];
            if ((count & 63) != 0) {
                marks[slots - 1] = -1L << count;
            }
            this.highMarks = marks;
        }
    }
}

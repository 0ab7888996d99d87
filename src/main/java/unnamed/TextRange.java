/*
 * Wraps a text selection stored in a single long. Static helpers work directly on the raw long,
 * and the instance methods delegate to them. The two ends are kept in the order given, so a range
 * may be reversed. getStart, getEnd and getLength normalise it with min and max.
 */
package unnamed;

// The start offset is packed in the high 32 bits, the end offset in the low 32 bits
public final class  TextRange {

    public final long packedRange;
    public static final long EMPTY;
    public static final int ZERO = 0;

    public TextRange(long packedRange) {
        this.packedRange = packedRange;
    }

    @Override
    public final boolean equals(Object other) {
        return equalsPacked(packedRange, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedRange);
    }

    @Override
    public final String toString() {
        return rangeToString(packedRange);
    }

    static {
        // The empty range is produced by DelayHelper.packRange with both ends at zero.
        EMPTY = DelayHelper.packRange(0, 0);
    }

    public static final boolean isSame(long packedRange, long other) {
        return packedRange == other;
    }

    /**
     * Only another TextRange with the same packed value is equal; a raw Long never is.
     */
    public static boolean equalsPacked(long packedRange, Object other) {
        if (!(other instanceof TextRange)) {
            return false;
        } else {
            return packedRange == ((TextRange) other).packedRange;
        }
    }

    public static String rangeToString(long packedRange) {
        // The arithmetic shift keeps the sign of the start, and the mask takes the end from the
        // low 32 bits.
        return Strings.formatIntsAndStrings((int) (packedRange >> 32), (int) (packedRange & 0xffffffffL), "TextRange(", ", ", ")");
    }

    public static final boolean isCollapsed(long packedRange) {
        return (int) (packedRange >> 32) == (int) (packedRange & 0xffffffffL);
    }

    public static final boolean isReversed(long packedRange) {
        // A reversed range has its start after its end, as when a selection is dragged backwards.
        return (int) (packedRange >> 32) > (int) (packedRange & 0xffffffffL);
    }

    public static final int getStart(long packedRange) {
        // Example: start 7 and end 3 make the range reversed. getStart returns 3, getEnd returns
        // 7, and getLength returns 4.
        return Math.min((int) (packedRange >> 32), (int) (packedRange & 0xffffffffL));
    }

    public static final int getEnd(long packedRange) {
        return Math.max((int) (packedRange >> 32), (int) (packedRange & 0xffffffffL));
    }

    public static final int getLength(long packedRange) {
        return getEnd(packedRange) - getStart(packedRange);
    }
}

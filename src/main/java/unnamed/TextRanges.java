package unnamed;

/**
 * A text range packed into one long: start in the high 32 bits, end in the low 32. The end may be
 * before the start (a selection made backwards).
 */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int start, int end) {
        return MathUtils.packRange(start, end);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /** The smaller of start and end. */
    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    /** The larger of start and end. */
    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    /** True when the range is empty, as a cursor is. */
    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}

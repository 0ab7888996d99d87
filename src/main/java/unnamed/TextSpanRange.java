package unnamed;

/**
 * A range of text, such as a selection, packed in one long: start in the high 32 bits and end in
 * the low 32 bits (as MathUtils.packRange makes it). end may be before start for a backward
 * selection; lower and upper give the ordered bounds.
 */
public final class TextSpanRange {
    public final long packed;

    public TextSpanRange(long packed) {
        this.packed = packed;
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) packed;
    }

    public static int lower(long packed) {
        return Math.min(start(packed), end(packed));
    }

    public static int upper(long packed) {
        return Math.max(start(packed), end(packed));
    }

    /** True when start and end are the same offset (a cursor, not a selection). */
    public static boolean isCollapsed(long packed) {
        return start(packed) == end(packed);
    }

    /** For example "TextRange(2, 5)". */
    public static String format(long packed) {
        return "TextRange(" + start(packed) + ", " + end(packed) + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpanRange && ((TextSpanRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }
}

package unnamed;

/**
 * Checks on a packed text range (start in the high 32 bits, end in the low ones).
 */
public final class RangeHelper {
    private RangeHelper() {
    }

    /** Whether the range is empty: a cursor rather than a selection. */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}

package unnamed;

/**
 * Packed text ranges (start in the high 32 bits, end in the low 32).
 */
public final class RangeValues {
    /** The empty range at offset 0. */
    public static final long ZERO = 0L;

    private RangeValues() {
    }
}

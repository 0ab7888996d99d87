package unnamed;

/** Ranges over longs. */
public final class RangeFactory {

    private RangeFactory() {
    }

    /** 0 until count: 0, 1, ..., count - 1; empty when count is 0 or less. */
    public static LongRange2 zeroUntil(long count) {
        return count <= 0L ? LongRange2.EMPTY : new LongRange2(0L, count - 1L);
    }
}

package unnamed;

public final class PositiveInfinityDuration extends mx5 {
    public static final PositiveInfinityDuration POSITIVE_INFINITY = new PositiveInfinityDuration();

    // 0x7FC000007FC00000: both packed 32-bit halves hold a float NaN
    @Override // unnamed.mx5
    public final long break_() {
        return 9205357640488583168L;
    }
}

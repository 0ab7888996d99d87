package unnamed;

/**
 * Base of the random number generators. A subclass supplies its bits through nextInt (or nextInt2)
 * or through nextBounded (or nextBoundedInt); the other draws are built from those.
 * Default and INSTANCE are the shared generator, backed by the thread-local platform random.
 */
public abstract class SeedableRandom {
    public static final RandomBase INSTANCE = new RandomBase() {
    };
    public static final SeedableRandom Default = INSTANCE;

    public final int kind;

    public SeedableRandom(int kind) {
        this.kind = kind;
    }

    /** Upper bitCount bits of value; 0 bits give 0. */
    public static int takeUpperBits(int value, int bitCount) {
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    /** bitCount random bits (0..32). */
    public int nextBounded(int bitCount) {
        return nextBoundedInt(bitCount);
    }

    /** bitCount random bits (0..32). */
    public int nextBoundedInt(int bitCount) {
        return takeUpperBits(nextInt(), bitCount);
    }

    public int nextInt() {
        return nextInt2();
    }

    public int nextInt2() {
        return nextBounded(32);
    }

    /** A random int in 0 until {@code until}, which must be positive. */
    public int nextInt(int until) {
        if (until <= 0) {
            throw new IllegalArgumentException("Random range is empty: [0, " + until + ").");
        }
        if ((until & -until) == until) {
            // A power of two takes exactly that many bits.
            int bitCount = 31 - Integer.numberOfLeadingZeros(until);
            return nextBounded(bitCount);
        }
        // Rejects the top of the range that would bias the remainder.
        int bits;
        int value;
        do {
            bits = nextInt() >>> 1;
            value = bits % until;
        } while (bits - value + (until - 1) < 0);
        return value;
    }

    public long nextLong() {
        return nextLong2();
    }

    public long nextLong2() {
        return ((long) nextInt() << 32) + nextInt();
    }
}

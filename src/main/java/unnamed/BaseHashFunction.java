package unnamed;

/**
 * Common base of several small classes (hash functions, scan flags, the measurement manager
 * adapter); the constructor takes the id of the subclass kind, which every current subclass passes
 * as 0.
 */
public abstract class BaseHashFunction {
    public final int kind;

    public BaseHashFunction(int kind) {
        this.kind = kind;
    }

    /** The upper bitCount bits of value, as the random generators take them; 0 bits give 0. */
    public static int takeBits(int value, int bitCount) {
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}

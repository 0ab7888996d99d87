/*
 * Math.min(0, 1023) is 0, so PACKED_MASK has just the low 50 bits set.
 */
package unnamed;

public abstract class PackedTimeConstants {
    public static final long PACKED_MASK;
    public static final int NONE = 0;

    static {
        PACKED_MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
    }
}

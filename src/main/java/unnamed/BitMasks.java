/*
 * Shared constants: NONE is zero and DEFAULT_MASK is CollectionUtils3.pack of four zeros.
 */
package unnamed;

public abstract class BitMasks {
    public static final int NONE;
    public static final long DEFAULT_MASK;

    static {
        NONE = 0;
        DEFAULT_MASK = CollectionUtils3.pack(0, 0, 0, 0);
    }
}

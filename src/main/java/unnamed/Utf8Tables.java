/*
 * Holds three constant int tables, filled once when the class loads, and a constructor that passes
 * all five arguments unchanged to MarkedSegment. TRANSITIONS and ACCEPT_STATES are built from
 * calls to TypedHolder.packEightNibbles, which takes eight small values per int, while ROW_OFFSETS
 * is written as plain ints.
 */
package unnamed;

public final class Utf8Tables extends MarkedSegment {
    /**
     * Each element packs eight values, so reading one means picking the int and then one of its
     * eight packed slots; the slot layout is whatever TypedHolder.packEightNibbles produces.
     */
    public static final int[] TRANSITIONS = {TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 0, 0), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 0, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2), TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 1), TypedHolder.packEightNibbles(4, 4, 4, 4, 4, 4, 4, 4), TypedHolder.packEightNibbles(4, 4, 4, 4, 4, 4, 4, 4), TypedHolder.packEightNibbles(4, 4, 4, 4, 4, 4, 4, 4), TypedHolder.packEightNibbles(4, 4, 4, 4, 4, 4, 4, 4), TypedHolder.packEightNibbles(4, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 3), TypedHolder.packEightNibbles(3, 3, 3, 3, 3, 3, 3, 0)};
    public static final int[] ACCEPT_STATES = {TypedHolder.packEightNibbles(1, 0, 0, 3, 1, 1, 1, 1), TypedHolder.packEightNibbles(1, 1, 2, 2, 2, 2, 2, 1), TypedHolder.packEightNibbles(1, 0, 0, 0, 0, 0, 0, 0)};
    /**
     * Unlike the two tables above, these values are stored directly, with no packing.
     */
    public static final int[] ROW_OFFSETS = {0, 1, 1, 2, 0};

    public Utf8Tables(TypedHolder process, int generation, TypedHolder dex2oat, int[] max, String compiler) {
        super(process, generation, dex2oat, max, compiler);
    }
}

/*
 * Holds three constant int tables, built once when the class loads, and a constructor that only
 * forwards to MarkedSegment. Two of the tables build each entry from eight small values through
 * TypedHolder.packEightNibbles; the third lists plain ints.
 */
package unnamed;

public final class LexerTables extends MarkedSegment {

    /**
     * 32 entries from eight values each, 256 values in all, each between 0 and 15. Because final
     * fixes only the array reference, any code holding the array can still change its contents at
     * run time.
     */
    public static final int[] NEXT_STATE = {
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 0, 0),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 0, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 3, 3, 3, 3),
            TypedHolder.packEightNibbles(4, 4, 4, 4, 4, 4, 4, 4),
            TypedHolder.packEightNibbles(4, 4, 4, 4, 4, 4, 4, 4),
            TypedHolder.packEightNibbles(4, 4, 4, 4, 4, 4, 4, 4),
            TypedHolder.packEightNibbles(5, 5, 5, 5, 5, 5, 5, 5),
            TypedHolder.packEightNibbles(5, 5, 5, 5, 5, 5, 5, 5),
            TypedHolder.packEightNibbles(5, 5, 5, 5, 5, 5, 5, 5),
            TypedHolder.packEightNibbles(5, 5, 5, 5, 5, 5, 5, 5),
            TypedHolder.packEightNibbles(0, 0, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(6, 6, 6, 6, 6, 6, 6, 6),
            TypedHolder.packEightNibbles(7, 8, 8, 8, 8, 8, 8, 8),
            TypedHolder.packEightNibbles(8, 8, 8, 8, 8, 9, 8, 8),
            TypedHolder.packEightNibbles(10, 11, 11, 11, 11, 11, 11, 11),
            TypedHolder.packEightNibbles(12, 13, 13, 13, 14, 15, 0, 0),
    };
    /**
     * 26 entries from eight values each, 208 values in all, each between 0 and 12.
     */
    public static final int[] CHAR_CLASS = {
            TypedHolder.packEightNibbles(1, 0, 1, 1, 1, 1, 12, 10),
            TypedHolder.packEightNibbles(9, 11, 8, 7, 6, 5, 4, 3),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(2, 2, 2, 2, 2, 2, 2, 2),
            TypedHolder.packEightNibbles(1, 1, 5, 5, 5, 5, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 5, 5, 5, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 7, 7, 7, 7, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 7, 7, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 9, 9, 9, 9, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 9, 9, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 12, 12, 12, 12, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 12, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 12, 12, 12, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 0, 0, 0, 0, 1, 1),
            TypedHolder.packEightNibbles(1, 1, 1, 1, 1, 1, 1, 1),
    };
    /**
     * Sixteen plain entries, each between 0 and 6.
     */
    public static final int[] RANGE_INDEX = {
            0, 1, 0, 0, 0, 0, 2, 3, 3, 3, 4, 4, 5, 5, 6, 6
    };

    /**
     * Adds no state; every argument goes unchanged to MarkedSegment.
     */
    public LexerTables(TypedHolder origin, int mode,
                       TypedHolder target, int[] sizes, String label) {
        super(origin, mode, target, sizes, label);
    }
}
